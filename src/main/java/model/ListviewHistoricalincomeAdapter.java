/*
 * Supplies a RecyclerView with rows of three text fields taken from ListviewHistoricalincomeBean
 * items. setupData copies the given items into the adapter's own list and asks for a full rebind.
 * onCreateViewHolder inflates the row layout and wraps it in HistoryVH, which looks up the three
 * TextViews once. onBindViewHolder then copies the bean's three names into those cached views.
 */
package model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class ListviewHistoricalincomeAdapter extends RecyclerView.Adapter<ListviewHistoricalincomeAdapter.HistoryVH> {
    private Context context;
    /**
     * The adapter owns this list. setupData copies item references into it, so adding to or
     * removing from the caller's list has no effect until setupData is called again.
     */
    private List<ListviewHistoricalincomeBean> mData = new ArrayList<>();

    public ListviewHistoricalincomeAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument clears the list, which leaves the RecyclerView with zero rows.
     */
    public void setupData(List<ListviewHistoricalincomeBean> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets its layout params. attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.listviewhistoricalincome_item, viewGroup, false);
        return new HistoryVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryVH historyVH, int position) {
        // An out-of-range position returns early, so the holder keeps whatever text it last
        // showed.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        ListviewHistoricalincomeBean bean = mData.get(position);
        historyVH.textView1.setText(bean.getName1());
        historyVH.textView2.setText(bean.getName2());
        historyVH.textView3.setText(bean.getName3());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private class ViewHolder {
        TextView textView1;
        TextView textView2;
        TextView textView3;
    }



    /**
     * Finds the three TextViews once per inflated row, so binding does no view lookups.
     */
    class HistoryVH extends RecyclerView.ViewHolder {

        private TextView textView1;
        private TextView textView2;
        private TextView textView3;

        public HistoryVH(@NonNull View itemView) {
            super(itemView);
            textView1 = itemView.findViewById(R.id.historicalincome_txt1);
            textView2 = itemView.findViewById(R.id.historicalincome_txt2);
            textView3 = itemView.findViewById(R.id.historicalincome_txt3);
        }
    }
}
