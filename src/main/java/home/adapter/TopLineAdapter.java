/*
 * Shows one scrolling headline strip driven by a custom AudioTextView. setData swaps in a new list
 * of ADEnity entries and refreshes. On bind, when the list is not empty, the view gets a white
 * foreground, a dark grey background, the interval and duration values and the entry list.
 */
package home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import widget.ADEnity;
import widget.AudioTextView;

public class TopLineAdapter extends DelegateAdapter.Adapter<TopLineAdapter.TopLineVH> {
    private List<ADEnity> mText = new ArrayList<>();
    private int mChildCount = 0;
    private final Context mContext;

    public TopLineAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<ADEnity> news) {
        mText.clear();
        // The old list is emptied and then the passed list itself becomes the backing list, so
        // later changes by the caller appear at the next bind.
        mText = news;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public TopLineVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopLineVH(LayoutInflater.from(mContext).inflate(R.layout.item_home_top_line, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopLineVH holder, int position) {
        // With no entries the view is left unconfigured, but the row still exists because
        // getItemCount is always 1.
        if (mText.size() == 0) {
            return;
        }
        holder.text.setFrontColor(Color.WHITE);
        // 0xff383838 is an opaque ARGB colour with each of red, green and blue at 0x38.
        holder.text.setBackColor(0xff383838);
        holder.text.setmInterval(1000);
        holder.text.setmDuration(10);
        holder.text.setmTexts(mText);
        holder.text.setOnClickLitener(new AudioTextView.onClickLitener() {
            @Override
            public void onClick() {
            }
        });
    }


    @Override
    public int getItemCount() {
        return 1;
    }

    class TopLineVH extends RecyclerView.ViewHolder {
        private AudioTextView text;

        TopLineVH(@NonNull View itemView) {
            super(itemView);
            text = (AudioTextView) itemView.findViewById(R.id.fragment_audio_text);
        }
    }
}
