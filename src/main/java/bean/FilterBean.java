/*
 * One entry of a filter list: its shown name, the Filter to run, a preview drawable and a mutable
 * selected flag.
 */
package bean;

import filter.Filter;

public class FilterBean {
    public String name;
    public Filter filter;
    public int imgRes;
    public boolean selected;

    public FilterBean(String name, Filter filter, int imgRes, boolean selected) {
        this.name = name;
        this.filter = filter;
        this.imgRes = imgRes;
        this.selected = selected;
    }
}
