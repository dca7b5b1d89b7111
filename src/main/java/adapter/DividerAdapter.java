/*
 * Supplies an optional one-row spacer for a vlayout DelegateAdapter. The section shows either one
 * divider view of a fixed pixel height or nothing, depending on the flag set through show.
 */
package adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import net.fenberix.tobuycompany.R;

public class DividerAdapter extends DelegateAdapter.Adapter<DividerAdapter.DividerVH> {

    private final Context mContext;
    /**
     * Used as a raw pixel height with no dp conversion here.
     */
    private final int mHeight;
    /**
     * Starts false, so the divider stays hidden until show(true) is called.
     */
    private boolean mShow;

    public DividerAdapter(Context context, int height) {
        mContext = context;
        mHeight = height;
    }

    public void show(boolean show) {
        mShow = show;
        // A full refresh is used because the item count flips between 0 and 1.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public DividerVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DividerVH(LayoutInflater.from(mContext).inflate(R.layout.item_divider, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DividerVH holder, int position) {
        ViewGroup.LayoutParams lp = holder.divider.getLayoutParams();
        // Overrides the height declared in the item layout each time the row is bound.
        lp.height = mHeight;
        holder.divider.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return mShow ? 1 : 0;
    }

    class DividerVH extends RecyclerView.ViewHolder {
        private View divider;

        DividerVH(@NonNull View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
