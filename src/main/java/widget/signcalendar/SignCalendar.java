/*
 * Stacks a header (left arrow, title, right arrow), a weekday row that starts on Sunday, and a
 * ViewPager with one MonthView page per MonthSignData. setSignDatas replaces the month list,
 * refreshes the adapter, jumps to the last page on the first non-empty load, and then sets the
 * title and arrows from pagerIndex. No page-change listener is registered here, so a swipe or an
 * arrow tap changes the page but not the title or the arrows until setTitleContent and
 * setArrowStateByPosition are called. Each MonthView places days in a 7×6 grid from the weekday of
 * the 1st, fills signed days red and outlines today.
 */
package widget.signcalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 签到日历: 标题 (年月和左右箭头), 星期行, 以及每月一页的 ViewPager; 已签到的日子画红色圆点, 今天画圆圈
 */
public class SignCalendar extends LinearLayout {

    /**
     * The order matches Calendar.DAY_OF_WEEK minus 1 (Sunday is 1), which onDraw uses as the
     * column.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SIGN_COLOR = Color.parseColor("#FF6969");

    public ViewPager datePager;
    public int pagerIndex;

    private final TextView title;
    private final TextView leftArrow;
    private final TextView rightArrow;
    private final List<MonthSignData> signDatas = new ArrayList<>();
    private final MonthAdapter adapter = new MonthAdapter();
    /**
     * Starts at the time of construction; setToday(null) turns off the today marker, since onDraw
     * checks for null.
     */
    private Date today = new Date();

    public SignCalendar(Context context) {
        this(context, null);
    }

    public SignCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER);
        leftArrow = text("〈", 18, Color.GRAY);
        title = text("", 16, Color.BLACK);
        rightArrow = text("〉", 18, Color.GRAY);
        header.addView(leftArrow, new LayoutParams(dp(48), dp(40)));
        header.addView(title, new LayoutParams(0, dp(40), 1));
        header.addView(rightArrow, new LayoutParams(dp(48), dp(40)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        leftArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first page; the right arrow likewise stops at the last month.
                if (datePager.getCurrentItem() > 0) {
                    datePager.setCurrentItem(datePager.getCurrentItem() - 1);
                }
            }
        });
        rightArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datePager.getCurrentItem() < signDatas.size() - 1) {
                    datePager.setCurrentItem(datePager.getCurrentItem() + 1);
                }
            }
        });

        LinearLayout week = new LinearLayout(context);
        week.setOrientation(HORIZONTAL);
        for (String w : WEEK) {
            week.addView(text(w, 13, Color.GRAY), new LayoutParams(0, dp(32), 1));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        datePager = new ViewPager(context);
        // Gives the pager a unique id, so Android can save and restore its view state.
        datePager.setId(View.generateViewId());
        datePager.setAdapter(adapter);
        // Six rows of 44dp match the six-row grid in onDraw; e.g. at density 2, dp(44) is 88, so
        // the pager is 528px tall.
        addView(datePager, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44) * 6));
    }

    private TextView text(String s, int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setToday(Date today) {
        this.today = today;
        // The adapter returns POSITION_NONE, so this rebuilds every page and the today marker is
        // drawn again.
        adapter.notifyDataSetChanged();
    }

    /** 按时间先后排列的各月数据, 每月一页 */
    public void setSignDatas(List<MonthSignData> datas) {
        // first is true only if no months were loaded before, so later reloads keep the current
        // page.
        boolean first = signDatas.isEmpty();
        signDatas.clear();
        if (datas != null) {
            signDatas.addAll(datas);
        }
        adapter.notifyDataSetChanged();
        if (first && !signDatas.isEmpty()) {
            // Jumps to the last page without animation; the list is expected in time order, so
            // this is the latest month.
            datePager.setCurrentItem(signDatas.size() - 1, false);
        }
        // Read after the adapter refresh; e.g. a first load of 12 months gives 11.
        pagerIndex = datePager.getCurrentItem();
        setTitleContent(pagerIndex, false);
        setArrowStateByPosition(pagerIndex);
    }

    /** 标题显示该页的年月 */
    public void setTitleContent(int position, boolean animate) {
        // Positions out of range, including any position when the list is empty, leave the title
        // as it is.
        if (position < 0 || position >= signDatas.size()) {
            return;
        }
        MonthSignData data = signDatas.get(position);
        // The month is zero-based, hence +1; month 0 displays as 1.
        title.setText(data.getYear() + "年" + (data.getMonth() + 1) + "月");
    }

    /** 第一页不显示左箭头, 最后一页不显示右箭头 */
    public void setArrowStateByPosition(int position) {
        leftArrow.setVisibility(position > 0 ? VISIBLE : INVISIBLE);
        // With a single month, both arrows are hidden.
        rightArrow.setVisibility(position < signDatas.size() - 1 ? VISIBLE : INVISIBLE);
    }

    /** 已有的月数 */
    public int returnIndex() {
        // Returns the number of loaded months.
        return signDatas.size();
    }

    private class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return signDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MonthView view = new MonthView(container.getContext(), signDatas.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes each notifyDataSetChanged destroy and recreate all pages. Each
            // MonthView holds a fixed MonthSignData, so this is how new data reaches the screen.
            return POSITION_NONE;
        }
    }

    private class MonthView extends View {

        private final MonthSignData data;
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MonthView(Context context, MonthSignData data) {
            super(context);
            this.data = data;
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                    getResources().getDisplayMetrics()));
        }

        /**
         * Scans the whole list for each day, so drawing costs days × signed dates. The Date
         * getters read in the default time zone, and getYear counts from 1900.
         */
        private boolean isSigned(int year, int month, int day) {
            for (Date d : data.getSignDates()) {
                if (d.getYear() + 1900 == year && d.getMonth() == month && d.getDate() == day) {
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Calendar c = Calendar.getInstance();
            // clear() removes the current time, so only year, month and day 1 are set; the lenient
            // Calendar rolls an out-of-range month over, e.g. month 12 reads back as month 0 of
            // the next year.
            c.clear();
            c.set(data.getYear(), data.getMonth(), 1);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, giving columns 0..6 in the same order as
            // WEEK.
            int firstColumn = c.get(Calendar.DAY_OF_WEEK) - 1;
            // The value passed counts years from 1900, the same base as Date.getYear; the result
            // bounds the day loop.
            int days = DateUtil.getDateNum(year - 1900, month);
            float cellW = getWidth() / 7f;
            float cellH = getHeight() / 6f;
            // The circle radius is 40% of the cell's shorter side.
            float radius = Math.min(cellW, cellH) * 0.4f;
            for (int day = 1; day <= days; day++) {
                // Example: if the 1st falls in column 3, day 10 has index 12, which is column 5 of
                // row 1. The largest index is 6 + 31 - 1 = 36, which is row 5, so six rows are
                // always enough.
                int index = firstColumn + day - 1;
                float cx = (index % 7 + 0.5f) * cellW;
                float cy = (index / 7 + 0.5f) * cellH;
                boolean signed = isSigned(year, month, day);
                boolean isToday = today != null && today.getYear() + 1900 == year
                        && today.getMonth() == month && today.getDate() == day;
                // A signed day gets the filled circle even when it is today.
                if (signed) {
                    circlePaint.setStyle(Paint.Style.FILL);
                    circlePaint.setColor(SIGN_COLOR);
                    canvas.drawCircle(cx, cy, radius, circlePaint);
                } else if (isToday) {
                    circlePaint.setStyle(Paint.Style.STROKE);
                    circlePaint.setStrokeWidth(dp(1));
                    circlePaint.setColor(SIGN_COLOR);
                    canvas.drawCircle(cx, cy, radius, circlePaint);
                }
                textPaint.setColor(signed ? Color.WHITE : Color.parseColor("#333333"));
                // ascent is negative and descent positive, so subtracting half their sum moves the
                // baseline to center the digits on cy.
                canvas.drawText(String.valueOf(day), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
        }
    }
}
