package xyz.torvivik.xkcd.model;

/**
 * A What-If article; num is its number and the store's id, assigned by the app.
 */
public class WhatIfArticle {

    public long num;
    public String title;
    public String featureImg;
    public String content;
    public String dateInString;
    public boolean isFavorite;
    public boolean hasThumbed;
    public long thumbCount;

    public WhatIfArticle() {
    }
}
