/*
 * Lays out positions as at most one header row, then the data items, then at most one footer row.
 * The header and the footer are each one vertical LinearLayout holding every view added to it. A
 * data item's view type is the layout id the subclass returns, and onCreateViewHolder inflates
 * that id directly. onBindViewHolder subtracts the header count from the position before calling
 * convert.
 */
package base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 通用适配器: 子类给出每项的布局并在 convert 中绑定数据; 可加头部和尾部 View
 */
public abstract class SuperBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * These two values serve as view types alongside layout ids, so no item layout id may equal
     * either of them.
     */
    private static final int HEADER_VIEW = 0x00000111;
    private static final int FOOTER_VIEW = 0x00000333;

    protected Context mContext;
    protected List<T> mData;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;

    public SuperBaseAdapter(Context context, List<T> data) {
        mContext = context;
        // A null list becomes a new empty list, so mData is never null.
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    protected abstract int getItemViewLayoutId(int position, T item);

    public List<T> getData() {
        return mData;
    }

    /** 换成新的数据 (保留同一个列表对象) */
    public void setDatas(List<T> data) {
        // When given the same list object, clearing it would also empty the source, so the copy is
        // skipped and only a refresh happens. Otherwise the list held since construction is
        // refilled, so a list the caller passed to the constructor changes too.
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            // Created on the first add and reused after that; each later view is stacked below the
            // earlier ones.
            mHeaderLayout = newLayout();
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newLayout();
        }
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
    }

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    private LinearLayout newLayout() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private int getHeaderCount() {
        // Counts 1 for the whole header layout, however many views it holds, and 0 while it is
        // missing or empty.
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example: a header with views, 3 items and no footer gives 4.
        return getHeaderCount() + mData.size() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return HEADER_VIEW;
        }
        // Example with a header: position 0 is the header, and positions 1..3 map to data 0..2.
        int dataPosition = position - getHeaderCount();
        if (dataPosition >= mData.size()) {
            return FOOTER_VIEW;
        }
        // 以布局 id 作为类型
        return getItemViewLayoutId(dataPosition, mData.get(dataPosition));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            // The header is one shared View, so it is removed from any parent it still has before
            // a new holder takes it, since a view can have only one parent.
            detach(mHeaderLayout);
            return new BaseViewHolder(mContext, mHeaderLayout);
        }
        if (viewType == FOOTER_VIEW) {
            detach(mFooterLayout);
            return new BaseViewHolder(mContext, mFooterLayout);
        }
        // viewType is the layout id from getItemViewLayoutId, so items with different layouts get
        // separate holders.
        View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        return new BaseViewHolder(mContext, view);
    }

    private void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW) {
            // Header and footer contents are set when their views are added, so there is nothing
            // to bind here.
            return;
        }
        int dataPosition = position - getHeaderCount();
        // convert receives the data index, not the adapter position.
        convert(holder, mData.get(dataPosition), dataPosition);
    }
}
