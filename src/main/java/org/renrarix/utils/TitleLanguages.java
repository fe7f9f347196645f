package org.renrarix.utils;

/**
 * Plain value holder, one text per language field, identified by code.
 */
public final class TitleLanguages {
    private final int code;
    private final String en;
    private final String uz;
    private final String ru;

    public TitleLanguages(int code, String en, String uz, String ru) {
        this.code = code;
        this.en = en;
        this.uz = uz;
        this.ru = ru;
    }

    public int getCode() {
        return code;
    }

    public String getEn() {
        return en;
    }

    public String getUz() {
        return uz;
    }

    public String getRu() {
        return ru;
    }
}
