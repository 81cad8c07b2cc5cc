package bean;

/**
 * One row of a file list: a picture (type 0), video (1), audio (2) or document (3), with its size
 * and date already formatted for display.
 */
public class MediaFileItem {
    public String name;
    public String path;
    /**
     * The media store's content uri of the file.
     */
    public String uri;
    /**
     * size and date are display text, so ordering them as strings won't follow the numbers.
     */
    public String size;
    public String date;
    public int type;
    public boolean isSelect;

    public MediaFileItem(String name, String path, String uri, String size, String date, int type, boolean isSelect) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.size = size;
        this.date = date;
        this.type = type;
        this.isSelect = isSelect;
    }
}
