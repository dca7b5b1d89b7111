/*
 * Static date helpers: a day-level comparison of two Dates that ignores the time of day, and the
 * number of days in a given month.
 */
package widget.signcalendar;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {
	
	// 返回1表示第一个日期大于第二个日期，返回-1表示第一个日期小于第二个日期，返回0表日期相等。
	public static int compareDateDay(Date date1, Date date2) {
        int year1, month1, day1, year2, month2, day2;
        // getYear counts from 1900 and getMonth from 0, and year, month and day are compared in
        // turn, so two times on the same day return 0.
        year1 = date1.getYear() + 1900;
        year2 = date2.getYear() + 1900;
        month1 = date1.getMonth();
        month2 = date2.getMonth();
        day1 = date1.getDate();
        day2 = date2.getDate();

        if (year1 > year2) {
            return 1;
        } else if (year1 < year2) {
            return -1;
        } else {
            if(month1 > month2){
                return 1;
            } else if(month1 < month2) {
                return -1;
            } else {
                if(day1 > day2) {
                    return 1;
                } else if(day1 < day2) {
                    return -1;
                }
            }
        }
        return 0;
    }
	// 根据年月统计该月天数
    public static int getDateNum(int year, int month)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The year is taken as years since 1900 and the month as zero-based, so getDateNum(101, 1)
        // means February 2001 and returns 28.
        calendar.set(Calendar.YEAR, year + 1900);
        calendar.set(Calendar.MONTH, month);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
