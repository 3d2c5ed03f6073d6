package com.lanrorio.manish.devutils;

/**
 * One row of a code list: a title and the code text shown under it.
 */
public class InfoItem {
    private String title;
    private String description;

    public InfoItem(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

}
