/*
 * Holds one month of sign-in data: the year, a zero-based month and the signed dates. The list is
 * stored as passed, without a copy. Because the setter replaces null with an empty list and the
 * field starts non-null, getSignDates never returns null.
 */
package widget.signcalendar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 一个月的签到数据: 年, 月 (0-11), 已签到的日期
 */
public class MonthSignData {

    private int year;
    /**
     * Zero-based like Calendar.MONTH, so 0 means the first month.
     */
    private int month;
    private List<Date> signDates = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public List<Date> getSignDates() {
        return signDates;
    }

    public void setSignDates(List<Date> signDates) {
        this.signDates = signDates == null ? new ArrayList<Date>() : signDates;
    }
}
