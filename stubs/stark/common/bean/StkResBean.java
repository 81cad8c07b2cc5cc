package stark.common.bean;

/**
 * Stand-in for the maker's content-server resource bean (not served): one resource with its name,
 * thumbnail, page address and description.
 */
public class StkResBean {
    private final String name;
    private final String thumbUrl;
    private final String url;
    private final String desc;

    public StkResBean(String name, String thumbUrl, String url, String desc) {
        this.name = name;
        this.thumbUrl = thumbUrl;
        this.url = url;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
