/*
 * Holds a path with an integer num and a selection flag, each readable and replaceable after
 * construction.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class SelPicShowBean {
    private int num;
    private String path;
    private boolean isSelect;

    /**
     * The argument order is path, num, flag, which differs from the field declaration order.
     */
    public SelPicShowBean(String path, int num, boolean isSelect) {
        this.path = path;
        this.num = num;
        this.isSelect = isSelect;
    }

    public int getNum() {
        return num;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
