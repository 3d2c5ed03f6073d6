package com.lanrorio.manish.devutils;

/**
 * Holds one code with its value. The title is stored but never read in this class.
 */
public class UssdEntry {
    /* Details for ussd codes */
    private String title;
    private String code;
    private String value;

    public UssdEntry(String title, String code, String value) {
        this.code = code;
        this.value = value;
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

}
