/*
 * Plain value object: the constructor sets every field once and there are no setters, so each
 * instance keeps the values it was built with.
 */
package com.lanrorio.manish.devutils.c;

import android.graphics.drawable.Drawable;

/**
 * One running app: label, package, icon and APK path.
 */
public class RunningAppInfo {

   private String name, packageName, path;
   /**
    * The icon is the Drawable passed in, shared by reference rather than copied.
    */
   private Drawable icon;

   public RunningAppInfo (String name, String packageName, Drawable icon, String path, String description) {
      this.name = name;
      this.packageName = packageName;
      this.icon = icon;
      this.path = path;
   }

   public String getName () {
      return name;
   }

   public String getPackageName () {
      return packageName;
   }

   public Drawable getIcon () {
      return icon;
   }

   public String getPath () {
      return path;
   }
}
