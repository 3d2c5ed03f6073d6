package com.lanrorio.manish.devutils;

/**
 * Holds one saved code with its title. The page name is stored but never read in this class.
 */
public class UssdEntry {
    /* Details for ussd codes */
    private String pageName;
    private String title;
    private String code;

    public UssdEntry(String pageName, String title, String code) {
        this.title = title;
        this.code = code;
        this.pageName = pageName;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

}
