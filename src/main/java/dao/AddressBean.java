/*
 * Holds one list, k, of ChildrenBean trees, with no logic.
 */
package dao;

import java.util.List;

public class AddressBean {

    public List<ChildrenBean> k;

}
