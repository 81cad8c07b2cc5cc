package stark.common.bean;

import java.util.List;

/**
 * Stand-in for the maker's content-server tag bean (not served): a child tag with its resources
 * and a selection flag for lists.
 */
public class StkTagResBean {
    private final String name;
    private final List<StkResBean> dataList;
    private boolean selected;

    public StkTagResBean(String name, List<StkResBean> dataList) {
        this.name = name;
        this.dataList = dataList;
    }

    public String getName() {
        return name;
    }

    public List<StkResBean> getDataList() {
        return dataList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
