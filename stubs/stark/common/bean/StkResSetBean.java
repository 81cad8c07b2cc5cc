package stark.common.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's content-server resource-set bean (not served): the resources of a
 * set search.
 */
public class StkResSetBean {
    public List<StkResBean> articleList = new ArrayList<>();
}
