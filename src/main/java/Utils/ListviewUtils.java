/*
 * Sets a ListView's height to the sum of its rows' heights plus dividers, measuring each row
 * against the list's current width.
 */
package Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListviewUtils {

    /** 按各项高度设置 ListView 高度 (放在 ScrollView 里时使用) */
    public static void setListViewHeightByItem(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Width is capped at the list's current width, so rows wrap their text as they would on
        // screen. Before layout, getWidth() returns 0, so rows are then measured against zero
        // width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // One divider sits between each pair of rows, so an empty adapter gives height 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
