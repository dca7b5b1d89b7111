/*
 * Groups a list of AllyRewardCustomItem entries under one month string.
 */
package dao;

import java.util.List;

public class AllyRewardMonthItem {
    public String month;
    public List<AllyRewardCustomItem> customs;
}
