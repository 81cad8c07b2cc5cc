/*
 * Immutable media-store file record: name, path, content URI and size.
 */
package stark.common.basic.media;

/**
 * Stand-in for the maker's media-store file (not served).
 */
public class MediaInfo {
    private final String name;
    private final String path;
    private final String uri;
    private final long size;

    public MediaInfo(String name, String path, String uri, long size) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }
}
