/*
 * Recursive node with text, value and a parent string, plus a list of child nodes.
 */
package dao;

import java.util.List;

public class ChildrenBean {

    public List<ChildrenBean> children;
    public String parent;
    public String text;
    public String value;
}
