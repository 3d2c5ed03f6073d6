/*
 * Holds the fixed details of one app: name, package name, version, path, data directory, icon and
 * a system-app flag. All are set once in the constructor and only read back through getters, since
 * no setters exist.
 */
package com.lanrorio.manish.devutils.c;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class AppInfo implements Serializable {

   private String name, packageName, version, path, dataDir;
   private Drawable icon;
   private Boolean systemApp;

   /**
    * Arguments are stored as given without null checks; systemApp is a boxed Boolean and may be
    * null.
    */
   public AppInfo (String name, String packageName, String version, String path, String dataDir, Drawable icon, Boolean systemApp) {
      this.name = name;
      this.packageName = packageName;
      this.version = version;
      this.path = path;
      this.dataDir = dataDir;
      this.icon = icon;
      this.systemApp = systemApp;
   }

   public String getPackageName () {
      return packageName;
   }

   public String getDataDir () {
      return dataDir;
   }

   public Drawable getIcon () {
      return icon;
   }

   public String getName () {
      return name;
   }

   public String getPath () {
      return path;
   }

   public String getVersion () {
      return version;
   }

   /**
    * Returns the boxed value as stored, so a caller unboxing it to a boolean gets a
    * NullPointerException if the constructor was given null.
    */
   public Boolean isSystemApp () {
      return systemApp;
   }
}
