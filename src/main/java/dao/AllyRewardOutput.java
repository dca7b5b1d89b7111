/*
 * Wraps a list of AllyRewardMonthItem entries, nesting items under months.
 */
package dao;

import java.util.List;

public class AllyRewardOutput {
    public List<AllyRewardMonthItem> items;
}
