/*
 * Holds a named entry with two kind strings and a mutable selection flag; every field is set by
 * the constructor and can be read and replaced afterwards.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyWordKindBean {
    private String name;
    private String kind1;
    private String kind2;
    private boolean isSelect;

    public MyWordKindBean(String name, String kind1, String kind2, boolean isSelect) {
        this.name = name;
        this.kind1 = kind1;
        this.kind2 = kind2;
        this.isSelect = isSelect;
    }

    public String getKind1() {
        return kind1;
    }

    public String getKind2() {
        return kind2;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setKind1(String kind1) {
        this.kind1 = kind1;
    }

    public void setKind2(String kind2) {
        this.kind2 = kind2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
