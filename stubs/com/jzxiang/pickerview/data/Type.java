// Stand-in for com.jzxiang.pickerview (TimePickerDialog), which no registry serves: which fields the picker asks for.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY, YEAR_MONTH
}
