package flc.ast.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One play record: the name, length, size (or other detail) and date already formatted for
 * display, and the path or address that was played.
 */
@Keep
public class RecordBean implements Serializable {
    /**
     * The whole object is serialized into the records file. With no declared serialVersionUID,
     * changing these fields changes the stream version, and old files then read as null.
     */
    private final String name;
    private final String length;
    private final String size;
    private final String date;
    private final String path;

    public RecordBean(String name, String length, String size, String date, String path) {
        this.name = name;
        this.length = length;
        this.size = size;
        this.date = date;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getDate() {
        return date;
    }

    public String getPath() {
        return path;
    }
}
