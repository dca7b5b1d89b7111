/*
 * Holds a ranking list in which each entry pairs a custom name with a value string, both
 * read-only.
 */
package ui.model;

import java.util.List;

// 排行榜
public class RankingBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String customName;
        private String value;

        public String getCustomName() {
            return customName;
        }

        public String getValue() {
            return value;
        }
    }
}
