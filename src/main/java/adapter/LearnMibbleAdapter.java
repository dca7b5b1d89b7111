/*
 * Shows question-and-answer items, each with a title row that opens and closes its answer. The
 * first occurrence of a search string in the title and in the answer is colored red. setupData
 * swaps in a new list and, in its two-argument form, a new search string. onBindViewHolder applies
 * the highlighting and resets every row to collapsed.
 */
package adapter;

import Bean.Problems;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class LearnMibbleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Problems> learnQueslist;
    private final Context mContext;
    /**
     * The text to highlight. It starts empty, and the one-argument setupData leaves it unchanged.
     */
    private  String mcontent = "";
    public LearnMibbleAdapter(Context context) {
        mContext = context;
        learnQueslist=new ArrayList<>();
    }

    public void setupData(List<Problems> data) {
        if(learnQueslist!=null){
            // Keeps the caller's list itself rather than a copy, so the caller's later edits
            // appear on the next refresh.
            learnQueslist=data;
        }
        notifyDataSetChanged();
    }

    public void setupData(List<Problems> data,String content) {
        if(learnQueslist!=null){
            learnQueslist=data;
        }
            mcontent = content;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return learnQueslist.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_learnrecycleview, parent, false);
        return new DividerVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final  int position) {
             final DividerVH dividerVH= (DividerVH) holder;
        // An empty mcontent is contained in every string at index 0 and gives a zero-length span,
        // so the text shows with no visible highlight.
        if (learnQueslist.get(position).getTitle().contains(mcontent)) {
            dividerVH.learn_titlecontent.setText(setColor(mContext,
                    learnQueslist.get(position).getTitle(), mcontent));
        }else{
            dividerVH.learn_titlecontent.setText(  learnQueslist.get(position).getTitle());
        }

        if (learnQueslist.get(position).getContent().contains(mcontent)) {
            dividerVH.lear_textcontent.setText(setColor(mContext,
                    learnQueslist.get(position).getContent(), mcontent));

        }else{
            dividerVH.lear_textcontent.setText(learnQueslist.get(position).getContent());
        }
        // Every bind collapses the answer and shows the down arrow, so an opened row closes again
        // once it is rebound or recycled.
        dividerVH.learn_content.setVisibility(View.GONE);
        dividerVH.leran_titleimg.setImageResource(R.mipmap.learn_bottom);
        // The toggle reads the answer view's current visibility rather than any stored flag.
        dividerVH.learn_title.setOnClickListener(v -> {
            if(dividerVH.learn_content.getVisibility()==View.GONE){
                dividerVH.learn_content.setVisibility(View.VISIBLE);
                dividerVH.leran_titleimg.setImageResource(R.mipmap.learn_top);
            }else{
                dividerVH.learn_content.setVisibility(View.GONE);
                dividerVH.leran_titleimg.setImageResource(R.mipmap.learn_bottom);
            }
        });

    }

    /**
     * Colors only the first match: for content "abcabc" and keyword "bc", indexOf gives 1 and the
     * span covers 1 to 3. The keyword must occur in content, because indexOf returns -1 otherwise
     * and setSpan does not accept a negative start; onBindViewHolder checks contains before
     * calling.
     */
    public static CharSequence setColor(Context context, String content, String keyword) {
        int beginIndex = content.indexOf(keyword);
        SpannableStringBuilder privacypolicy = new SpannableStringBuilder(content);
        // The red color is looked up from the passed context's resources on each call.
        ForegroundColorSpan frasemakeSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.red_fe3333));
        privacypolicy.setSpan(frasemakeSpan, beginIndex, beginIndex + keyword.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return privacypolicy;
    }

    public class DividerVH extends RecyclerView.ViewHolder {
        private TextView learn_titlecontent;
        private TextView lear_textcontent;


        private RelativeLayout learn_title;
        private ImageView leran_titleimg;
       private RelativeLayout learn_content;
        DividerVH(@NonNull View itemView) {
            super(itemView);
            learn_titlecontent = itemView.findViewById(R.id.learn_titlecontent);
            lear_textcontent = itemView.findViewById(R.id.lear_textcontent);
            learn_title=itemView.findViewById(R.id.learn_title);
            leran_titleimg=itemView.findViewById(R.id.leran_titleimg);
            learn_content=itemView.findViewById(R.id.learn_content);

        }
    }
}
