/*
 * Every setter goes through getView, so only the first call for an id runs findViewById and later
 * calls read the SparseArray. Every setter returns this so calls can be chained. The context is
 * used only to resolve color resources.
 */
package base;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * 通用 ViewHolder, 缓存 item 里查找过的 View, 设置方法可以连写
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // SparseArray returns null both for an id never looked up and for one stored as null, so
        // an id that was not found is searched again on each call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong type throws ClassCastException where the caller
        // assigns the result, e.g. a TextView id read as an ImageView.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        // viewId must name a TextView or a subclass of it, and must exist in the item, or this
        // throws.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    public BaseViewHolder setTextColorRes(int viewId, @ColorRes int colorRes) {
        TextView tv = getView(viewId);
        tv.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public BaseViewHolder setBackgroundResource(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        // false uses GONE rather than INVISIBLE, so the view also gives up its space in the
        // layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
