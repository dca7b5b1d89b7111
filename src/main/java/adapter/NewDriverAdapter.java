/*
 * Supplies a vlayout section holding one divider row, or none, whose height is fixed in the
 * constructor. show toggles the row count between 1 and 0 and refreshes, so the divider can be
 * shown or hidden without rebuilding the layout. Each bind sets the divider view's height to the
 * stored value.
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

//步骤1：定义一个适配器继承自DelegateAdapter.Adapter，泛型是一个自定义继承自RecyclerView.ViewHolder的ViewHolder
public class NewDriverAdapter extends DelegateAdapter.Adapter<NewDriverAdapter.DividerVH> {

    private final Context mContext;
    private final int mHeight;

    public NewDriverAdapter(Context context, int height) {
        mContext = context;
        mHeight = height;
    }

    /**
     * False by default, so the divider is hidden until show(true) is called.
     */
    private boolean mShow;

    public void show(boolean show) {
        mShow = show;
        notifyDataSetChanged();
    }

    /**
     * 重写此方法，并返回一个LayoutHelper的实现类，这里是一个单项的实现类
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single-item helper fits this section, since getItemCount returns at most 1.
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public DividerVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new DividerVH(LayoutInflater.from(mContext).inflate(R.layout.item_newdivider, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DividerVH holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.divider.getLayoutParams();
        // LayoutParams heights are in pixels, so the caller must pass a pixel value.
        layoutParams.height = mHeight;
        holder.divider.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return mShow ? 1:0;
    }

    /**
     * 自定义的分隔线
     */
    class DividerVH extends RecyclerView.ViewHolder {
        private View divider;

        DividerVH(@NonNull View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
