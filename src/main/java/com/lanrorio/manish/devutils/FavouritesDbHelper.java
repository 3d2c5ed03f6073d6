/*
 * Stores favourite codes in a single SQLite table, favourite, inside the database "NotifiDB",
 * grouped by page name. Every query and change opens the writable database through the helper. The
 * cursors returned by getPageNames and getFavouritesForPage are left open, and the caller must
 * close them. Rows are matched on PageName together with USSDDesc, the column that the code
 * arguments fill.
 */
package com.lanrorio.manish.devutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavouritesDbHelper extends SQLiteOpenHelper {

    public FavouritesDbHelper(Context context) {
        super(context, "NotifiDB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite assigns ID. Nothing enforces uniqueness on page and code, so the same pair can be
        // inserted twice.
        String sqlCode = "CREATE TABLE favourite (ID INTEGER PRIMARY KEY AUTOINCREMENT, PageName TEXT, USSDCode TEXT, USSDDesc TEXT, Favourites BOOLEAN)";
        db.execSQL(sqlCode);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table and recreates it, so all saved favourites are lost when the
        // version changes.
        db.execSQL("DROP TABLE IF EXISTS favourite");
        onCreate(db);

    }

    public Cursor getPageNames(){

        SQLiteDatabase database = this.getWritableDatabase();
        String selectQuery = "SELECT DISTINCT PageName FROM favourite";
        return database.rawQuery(selectQuery, null);
    }

    public Cursor getFavouritesForPage(String pageName){

        SQLiteDatabase database = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM favourite WHERE PageName=?";
        return database.rawQuery(selectQuery, new String[]{String.valueOf(pageName)});
    }

    public boolean isFavourite(String code, String pageName){

        SQLiteDatabase database = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM favourite WHERE PageName=? AND USSDDesc=?";
        Cursor c = database.rawQuery(selectQuery, new String[]{String.valueOf(pageName), String.valueOf(code)});
        boolean found=false;
        if(c.getCount()>0)
        {
            found = true;
        }
        c.close();

        return found;
    }
    /**
     * Column mapping: title goes into USSDCode, and code goes into USSDDesc, which is the column
     * that isFavourite and removeFavourite search. insert returns -1 on failure, and the method
     * then returns false.
     */
    public boolean addFavourite(String page, String title, String code, Boolean status){

        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("PageName", page);
        contentValues.put("USSDCode", title);
        contentValues.put("USSDDesc", code);
        contentValues.put("Favourites", status);
        long rowId = database.insert("favourite", null, contentValues);
        return rowId!=-1;


    }

    public boolean removeFavourite(String code, String pageName){

        SQLiteDatabase database = this.getWritableDatabase();
        int deletedRows = database.delete("favourite", "USSDDesc=? AND PageName=?", new String[]{code, pageName});
        // True if at least one row was deleted. All rows with the same code and page go
        // together.
        return deletedRows>0;

    }
}
