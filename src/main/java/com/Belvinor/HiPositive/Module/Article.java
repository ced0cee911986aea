/*
 * Holds one record as an int id, an int idcat and three strings, in mutable fields that the
 * constructors and getters and setters read and write without checks.
 */
package com.Belvinor.HiPositive.Module;

public class Article {
    private int id;
    private int idcat;
    private String artt;
    private String art;
    private String ico;

    /**
     * Leaves id and idcat at zero and artt, art and ico null until setters fill them.
     */
    public Article(){
        super();
    }

    /**
     * Stores each argument as given, so null strings stay null.
     */
    public Article(int id, int idcat, String artt, String art, String ico) {
        this.id = id;
        this.idcat = idcat;
        this.artt = artt;
        this.art = art;
        this.ico = ico;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIdcat(int idcat) {
        this.idcat = idcat;
    }

    public int getIdcat() {
        return idcat;
    }

    public String getArtt() {
        return artt;
    }

    public void setArtt(String artt) {
        this.artt = artt;
    }

    public String getArt() {
        return art;
    }

    public void setArt(String art) {
        this.art = art;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }
}
