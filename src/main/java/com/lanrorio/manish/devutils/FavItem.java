/*
 * Pairs a drawable id with a label for one grid cell, with no setters. FavMain uses an empty label
 * as its placeholder.
 */
package com.lanrorio.manish.devutils;

public class FavItem {
    private int iconRes;
    private String label;

    public FavItem(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }

}
