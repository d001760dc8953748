package xyz.torvivik.xkcd.model;

/**
 * An xkcd comic; num is its number and the store's id, assigned by the app.
 */
public class XkcdPic {

    public long num;
    public String year;
    public String month;
    public String day;
    public String _alt;
    public String _title;
    public String img;
    public int width;
    public int height;
    public boolean isFavorite;
    public boolean hasThumbed;

    public XkcdPic() {
    }
}
