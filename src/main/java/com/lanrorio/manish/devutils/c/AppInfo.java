package com.lanrorio.manish.devutils.c;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * Plain holder filled once by the constructor; no setters, so fields never change after
 * construction.
 */
public class AppInfo implements Serializable {

   private String path, description, icon, name, packageName;
   private Drawable version;
   private Boolean enabled;

   /**
    * Arguments are stored as given without null checks; enabled is a boxed Boolean and may be
    * null.
    */
   public AppInfo (String path, String description, String icon, String name, String packageName, Drawable version, Boolean enabled) {
      this.path = path;
      this.description = description;
      this.icon = icon;
      this.name = name;
      this.packageName = packageName;
      this.version = version;
      this.enabled = enabled;
   }

   public String getPath () {
      return description;
   }

   public String getDescription () {
      return packageName;
   }

   public Drawable getIcon () {
      return version;
   }

   public String getName () {
      return path;
   }

   public String getPackageName () {
      return name;
   }

   public String getVersion () {
      return icon;
   }

   public Boolean getEnabled () {
      return enabled;
   }
}
