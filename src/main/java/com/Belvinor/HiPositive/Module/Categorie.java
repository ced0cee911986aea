/*
 * Holds one category as read back from the database: its numeric id, title text and icon key, set
 * by the constructor and never changed.
 */
package com.Belvinor.HiPositive.Module;

public class Categorie {
    private int id;
    private String cat;
    private String ico;

    public Categorie(int id, String cat, String ico) {
        this.id = id;
        this.cat = cat;
        this.ico = ico;
    }

    public int getId() {
        return id;
    }

    public String getCat() {
        return cat;
    }

    public String getIco() {
        return ico;
    }
}
