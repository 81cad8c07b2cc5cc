package flc.ast.bean;

/**
 * A picture to cast and whether its row is selected.
 */
public class ProImgBean {
    private final String path;
    /**
     * The selection can change after creation, while the path never does.
     */
    private boolean select;

    public ProImgBean(String path, boolean select) {
        this.path = path;
        this.select = select;
    }

    public String getPath() {
        return path;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
