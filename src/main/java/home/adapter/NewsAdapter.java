/*
 * Shows a vertical list of news items, one row per HomeNewsBean in mData. setupData replaces the
 * whole list and refreshes. onBindViewHolder fills a row with the cover image loaded by Glide, the
 * title, the push time formatted as a day and the read count. Tapping the row opens the article
 * through NewsWebViewActivity.start with that bean.
 */
package home.adapter;

import Utils.ScreenUtil;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;

import dao.HomeNewsBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.fenberix.tobuycompany.NewsWebViewActivity;
import net.fenberix.tobuycompany.R;

public class NewsAdapter extends DelegateAdapter.Adapter<NewsAdapter.NewsVH> {

    private final Context mContext;
    /**
     * Owned by the adapter and never exposed; it starts empty, so getItemCount is 0 until
     * setupData is called.
     */
    private List<HomeNewsBean> mData;

    public NewsAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    public void setupData(List<HomeNewsBean> data) {
        // The caller's list is copied rather than kept, so later edits by the caller do not change
        // what is shown; a null list leaves the adapter empty.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // The margin is set on the helper, which stacks the rows one under another.
        helper.setMarginBottom(ScreenUtil.dip2px(mContext, 10));
        return helper;
    }

    @NonNull
    @Override
    public NewsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsVH(LayoutInflater.from(mContext).inflate(R.layout.item_home_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsVH holder, int position) {
        // Guards against a position outside the copied list; in that case the row is left as it
        // was.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        final HomeNewsBean newsBean = mData.get(position);
        Glide.with(mContext).load(newsBean.getNewImag()).into(holder.cover);

        holder.title.setText(newsBean.getBt());

        // getPushDate is handed to the Date constructor and shown as year-month-day in the CHINA
        // locale, so the time of day is dropped.
        Date date = new Date(newsBean.getPushDate());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String d = formatter.format(date);
        holder.date.setText(d);

        // The count is followed directly by the read label with no space, so a count of 25 shows
        // as "25阅读".
        holder.readNumber.setText(newsBean.getReadNumber()+"阅读");

        holder.itemView.setOnClickListener(v->{
            NewsWebViewActivity.start(mContext,newsBean);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class NewsVH extends RecyclerView.ViewHolder {
        private ImageView cover;
        private TextView title;
        private TextView readNumber;
        private TextView date;

        NewsVH(@NonNull View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.news_cover);
            title = (TextView) itemView.findViewById(R.id.news_title);
            readNumber = (TextView) itemView.findViewById(R.id.read_number);
            date = (TextView) itemView.findViewById(R.id.date);
        }
    }
}
