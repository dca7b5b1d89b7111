/*
 * Pairs a label string with an int count, both read-only.
 */
package ui.model;

// 今日数据：名称与数量
public class TodyBean {
    private String label;
    private int count;

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }
}
