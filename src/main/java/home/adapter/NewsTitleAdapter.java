/*
 * Renders one header row above the news list; tapping its "more" text opens the EnterPriseAct
 * screen. It binds no data: onBindViewHolder only attaches the click listener, and the count is
 * always 1.
 */
package home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import net.fenberix.tobuycompany.R;

import ui.activity.home.EnterPriseAct;

public class NewsTitleAdapter extends DelegateAdapter.Adapter<NewsTitleAdapter.NewsTitleVH> {

    private final Context mContext;

    public NewsTitleAdapter(Context context) {
        mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public NewsTitleVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsTitleVH(LayoutInflater.from(mContext).inflate(R.layout.item_home_news_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsTitleVH holder, int position) {
        // The listener starts the screen from mContext, so the adapter must be built with a
        // context that can start activities.
        holder.more.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, EnterPriseAct.class);
            mContext.startActivity(intent);

        });
    }

    @Override
    public int getItemCount() {
        // One header per instance, however many news rows follow.
        return 1;
    }

    public void setupData() {
    }

    class NewsTitleVH extends RecyclerView.ViewHolder{
        private TextView more;

        NewsTitleVH(@NonNull View itemView) {
            super(itemView);
            more = (TextView)itemView.findViewById(R.id.more);
        }
    }
}
