package flc.ast.bean;

/**
 * One banner page: an image address and its caption.
 */
public class MyBannerBean {
    private final String img;
    private final String text;

    /**
     * Both values are fixed at creation.
     */
    public MyBannerBean(String img, String text) {
        this.img = img;
        this.text = text;
    }

    public String getImg() {
        return img;
    }

    public String getText() {
        return text;
    }
}
