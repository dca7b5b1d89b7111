/*
 * Holds the chosen year, month and day as separate ints; nothing here checks their ranges or
 * whether months count from zero.
 */
package event;

/**
 * 收益页选择的日期
 */
public class SetUpdateEvent {

    private int year;
    private int month;
    private int day;

    public SetUpdateEvent(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
