/*
 * Tests the USSD catalogue, the per-code star backed by FavouritesDbHelper, the Favourites
 * screens, sharing through a chooser, and the interstitial counter kept under "myDUAdCount" in the
 * "DUAdsMode" preferences. setUp stores firstOpen as false in "AdsMode" before any activity is
 * built. Rows are obtained by forcing a RecyclerView measure and layout, and a star's state is
 * read from the resource id its drawable was created from.
 */
package com.lanrorio.manish.devutils;

import static com.lanrorio.manish.devutils.TestSupport.drawer;
import static com.lanrorio.manish.devutils.TestSupport.idle;
import static com.lanrorio.manish.devutils.TestSupport.nextStarted;
import static com.lanrorio.manish.devutils.TestSupport.start;
import static com.lanrorio.manish.devutils.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** USSD codes, Favourites and the interstitial gating on their taps. */
@RunWith(RobolectricTestRunner.class)
public class UssdTest {

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the value is in place before any activity reads it.
        app.getSharedPreferences("AdsMode", 0).edit().putBoolean("firstOpen", false).commit();
    }

    /**
     * Robolectric performs no layout pass here, so the list is measured and laid out by hand. A
     * height of 20000 pixels makes the layout manager create views for all early positions;
     * findViewByPosition returns null for positions it has not laid out.
     */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static int star(View row) {
        // The drawable's source resource id tells the filled star from the border star, which the
        // ImageView alone does not expose.
        return shadowOf(((ImageView) row.findViewById(R.id.img_b1)).getDrawable()).getCreatedFromResId();
    }

    private UssdManufacturer brand(String value) {
        return start(UssdManufacturer.class, new Intent(app, UssdManufacturer.class).putExtra("value", value));
    }

    @Test
    public void drawerOpensCatalogueAndTileOpensBrandCodes() {
        MainActivity main = drawer(R.id.nav_ussd_codes);
        assertEquals("USSD Codes", main.getTitle().toString());
        GridView makers = main.findViewById(R.id.gridView3);
        // The maker grid holds ten tiles and the second grid holds eight.
        assertEquals(10, makers.getAdapter().getCount());
        assertEquals(8, ((GridView) main.findViewById(R.id.gridView4)).getAdapter().getCount());

        makers.performItemClick(null, 5, 5); // "HTC"
        Intent intent = nextStarted();
        assertEquals(UssdManufacturer.class.getName(), intent.getComponent().getClassName());
        UssdManufacturer htc = start(UssdManufacturer.class, intent);
        // The title is derived from the tile that was tapped, and that brand's list has 15 codes.
        assertEquals("Htc", htc.getTitle().toString());
        assertEquals(15, ((RecyclerView) htc.findViewById(R.id.recyclerView2)).getAdapter().getItemCount());
        View first = row(htc, 0);
        assertEquals("Device information program", text(first, R.id.text_main));
        assertEquals("#*#4636#*#*", text(first, R.id.text_desc));
    }

    @Test
    public void savedStarShowsFilledWhenBrandReopenedAndNextTapRemoves() {
        UssdManufacturer nokia = brand("Nokia");
        assertEquals(R.drawable.ic_star_border_black_24dp, star(row(nokia, 2)));
        row(nokia, 2).findViewById(R.id.img_b1).performClick(); // "Shutdown", #3370#
        assertEquals(R.drawable.ic_star_black_24dp, star(row(nokia, 2)));
        ((RecyclerView) nokia.findViewById(R.id.recyclerView2)).getAdapter().notifyItemChanged(2);
        assertEquals("rebound row keeps its star", R.drawable.ic_star_black_24dp, star(row(nokia, 2)));

        // A fresh activity for the same brand reads the stored favourite, so row 2 starts filled
        // and its neighbour row 1 starts with a border.
        UssdManufacturer again = brand("Nokia");
        assertEquals(R.drawable.ic_star_black_24dp, star(row(again, 2)));
        assertEquals(R.drawable.ic_star_border_black_24dp, star(row(again, 1)));
        row(again, 2).findViewById(R.id.img_b1).performClick();
        assertEquals(R.drawable.ic_star_border_black_24dp, star(row(again, 2)));
        // Favourites are keyed by code and brand, and the second tap removes this pair.
        assertFalse(new FavouritesDbHelper(app).isFavourite("#3370#", "Nokia"));
    }

    @Test
    public void shareSendsTitleAndCodeThroughChooser() {
        UssdManufacturer nokia = brand("Nokia");
        row(nokia, 2).findViewById(R.id.img_b2).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Shutdown\n#3370#", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouritesListBrandsAndTheirSavedCodes() {
        UssdManufacturer nokia = brand("Nokia");
        row(nokia, 2).findViewById(R.id.img_b1).performClick();
        // Two codes saved under one brand still give a single tile in the Favourites grid.
        row(nokia, 3).findViewById(R.id.img_b1).performClick();

        // drawer() builds a fresh MainActivity, and the FavMain start it causes is read back
        // through the application record.
        drawer(R.id.nav_fav);
        FavMain fav = start(FavMain.class, nextStarted());
        GridView grid = fav.findViewById(R.id.gridView);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        Intent intent = nextStarted();
        assertEquals("Nokia", intent.getStringExtra("Pagevalue"));

        UssdFavourite saved = start(UssdFavourite.class, intent);
        assertEquals("Nokia", saved.getTitle().toString());
        View code = row(saved, 0);
        assertEquals("Shutdown", text(code, R.id.text_main));
        assertEquals("#3370#", text(code, R.id.text_desc));
        code.findViewById(R.id.img_b2).performClick();
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Shutdown\n#3370#", send.getStringExtra(Intent.EXTRA_TEXT));
        // Unstarring deletes the row from the database but leaves it in the open list, whose
        // holder is rebound below.
        code.findViewById(R.id.img_b1).performClick();
        assertFalse(new FavouritesDbHelper(app).isFavourite("#3370#", "Nokia"));
        // Scrolling hands the unstarred row's holder on to a saved code, whose star shows filled.
        RecyclerView list = saved.findViewById(R.id.recyclerView2);
        RecyclerView.ViewHolder holder = list.getChildViewHolder(code);
        // Rebinding the same holder to position 1, which is still saved, must show a filled star,
        // and rebinding to position 0 a border, so the star is set at each bind rather than kept
        // from the holder's previous row.
        list.getAdapter().bindViewHolder(holder, 1);
        assertEquals(R.drawable.ic_star_black_24dp, star(holder.itemView));
        list.getAdapter().bindViewHolder(holder, 0);
        assertEquals(R.drawable.ic_star_border_black_24dp, star(holder.itemView));
        code.findViewById(R.id.img_b1).performClick();
        assertTrue(new FavouritesDbHelper(app).isFavourite("#3370#", "Nokia"));
    }

    @Test
    public void noFavouritesShowsDialogWhoseCloseLeaves() {
        // With no favourites stored, the grid is hidden and a dialog explains why; closing the
        // dialog also finishes FavMain.
        FavMain fav = start(FavMain.class, new Intent(app, FavMain.class));
        assertEquals(View.GONE, fav.findViewById(R.id.gridView).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Favourites", ((TextView) dialog.findViewById(R.id.txtView)).getText().toString());
        assertEquals("No Favourites are selected yet", ((TextView) dialog.findViewById(R.id.txtView2)).getText().toString());
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(fav.isFinishing());
    }

    @Test
    public void everyFourthGatedTapShowsLoadedInterstitialWhichThenReloads() {
        MainActivity main = drawer(R.id.nav_ussd_codes);
        GridView carriers = main.findViewById(R.id.gridView4);
        // Counter trace from the default of 1: taps one to three raise it to 2, 3 and 4 without
        // showing the loaded ad.
        for (int tap = 1; tap <= 3; tap++) {
            carriers.performItemClick(null, 0, 0);
            assertTrue("tap " + tap + " shows nothing", UssdCodesFragment.interstitialAd.isLoaded());
        }
        // The tap made while the counter is 4 shows the ad, so isLoaded turns false, and the
        // counter moves on to 5.
        carriers.performItemClick(null, 0, 0);
        assertFalse("fourth tap shows the ad", UssdCodesFragment.interstitialAd.isLoaded());
        // Idling lets the closed ad's reload finish.
        idle();
        assertTrue("closed ad loads again", UssdCodesFragment.interstitialAd.isLoaded());
        assertEquals(5, app.getSharedPreferences("DUAdsMode", 0).getInt("myDUAdCount", 1));
    }

    @Test
    public void gatedTapWithNoAdLoadedRetriesOnNextTap() {
        app.getSharedPreferences("DUAdsMode", 0).edit().putInt("myDUAdCount", 4).commit();
        // Only create() runs, so no posted work has run and the ad is not loaded.
        FavMain fav = Robolectric.buildActivity(FavMain.class).create().get(); // ad not loaded yet
        fav.showInterstitial();
        // With no ad loaded, the gated tap leaves the counter at 4, so the next tap tries again.
        assertEquals(4, app.getSharedPreferences("DUAdsMode", 0).getInt("myDUAdCount", 1));
        // Idling lets the ad finish loading, so the retry shows it and raises the counter to 5.
        idle();
        fav.showInterstitial();
        assertFalse(FavMain.interstitialAd.isLoaded());
        assertEquals(5, app.getSharedPreferences("DUAdsMode", 0).getInt("myDUAdCount", 1));
    }
}
