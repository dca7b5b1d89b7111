/*
 * Lists search results as text rows and colours the current search term inside each row; tapping a
 * row's text opens the Activity class that row carries. setupData swaps in a new result list and
 * term and redraws, and convert then uses that term to build a coloured span through setColor.
 */
package ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import base.BaseViewHolder;
import base.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

import ui.model.SearchInfoBean;

public class SearchInfoAdapter extends SuperBaseAdapter<SearchInfoBean> {
    Context mContext;
    List<SearchInfoBean> mData = new ArrayList<>();
    /**
     * Current search term, set through setupData and read by convert to decide which rows get
     * highlighting.
     */
    String mcontent = "";
    int mactiveStatus = 0;

    public SearchInfoAdapter(Context context, List<SearchInfoBean> data) {
        super(context, data);
        mContext = context;
        mData = data;
    }


    @Override
    protected void convert(BaseViewHolder holder, final SearchInfoBean item, int position) {
        holder.setText(R.id.question_txt, item.getContent());
        // The contains check ensures that indexOf in setColor finds a match, so start is never -1
        // there.
        if(item.getContent().contains(mcontent)) {
            holder.setText(R.id.question_txt, setColor(
                    mContext, item.getContent()
                    , mcontent));
        } else {
            holder.setText(R.id.question_txt, item.getContent());
        }
        holder.getView(R.id.question_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row targets its own screen: getCls gives the Activity class this Intent
                // starts, launched from the adapter's Context.
                Intent intent = new Intent(mContext,item.getCls());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * @param str    完整的字符串
     * @param target 需要变色的部分
     */
    public static CharSequence setColor(Context context, String str, String target) {
        // Only the first occurrence is coloured; for "abcab" with target "ab", start is 0 and the
        // span covers indices 0 up to 2, exclusive. Callers must make sure target occurs in str.
        int start = str.indexOf(target);
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_fe3333)), start, start + target.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }
   public void setupData(List<SearchInfoBean> data,String str) {
      if(mData != null) {
          mData = data;
      }
       mcontent = str;
       notifyDataSetChanged();
    }

    @Override
    protected int getItemViewLayoutId(int position, SearchInfoBean item) {
        return R.layout.item_searchinfo_list;
    }
}
