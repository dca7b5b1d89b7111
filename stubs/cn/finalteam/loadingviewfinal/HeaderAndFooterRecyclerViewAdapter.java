// Stand-in for cn.finalteam.loadingviewfinal (LoadingViewFinal), which no registry serves: only the item click
// callback of RecyclerViewFinal is used.
package cn.finalteam.loadingviewfinal;

import android.support.v7.widget.RecyclerView;

public class HeaderAndFooterRecyclerViewAdapter {
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }
}
