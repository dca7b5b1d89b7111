/*
 * Shows question groups, each row holding the group name, an arrow and a nested list of that
 * group's questions driven by LearnMoreRightAdapter. Groups with more than two questions show only
 * their first two until the row's left area is tapped, which expands or collapses them. The
 * expanded state is stored on each LearnQuestwo through setStatus, so it survives rebinding and
 * recycling. Row taps go through this adapter's onClick, which reports the position saved in the
 * row's tag.
 */
package adapter;

import Bean.LearnQuestwo;
import Bean.Problems;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;

public class LearnMoreLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnLongClickListener, View.OnClickListener {

    private Context mContext;
    /**
     * Handed unchanged to every nested LearnMoreRightAdapter through its setupData.
     */
    private RelativeLayout repop;
    private List<LearnQuestwo> mList;
    private OnItemClickListener mOnItemClickListener = null;


    /**
     * Called from onLongClick with the tagged position; its return value tells whether the long
     * press was consumed.
     */
    private OnLongClickListener mOnItemLongClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnLongClickListener {
        boolean onLongItemClick(View view, int position);
    }


    public LearnMoreLeftAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setupData(List<LearnQuestwo> data,RelativeLayout menu) {
        // clear empties the previously supplied list object before the new one replaces it. The
        // new list is kept by reference, so status changes made on tap also appear on the caller's
        // items.
        mList.clear();
        if (mList != null) {
            mList=data;
            repop=menu;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnLongItemClickListener(OnLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag written at bind time, not from the holder's adapter
        // position.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemLongClickListener != null) {
            //注意这里使用getTag方法获取数据
            return mOnItemLongClickListener.onLongItemClick(v, (int) v.getTag());
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learnbottomleftreycleview, parent, false);
        // The adapter itself handles clicks on the whole row, and the tag set in onBindViewHolder
        // tells it which position was tapped.
        v.setOnClickListener(this);
        return new HeadHolder(v);
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        private TextView mTvTitle;
        private RecyclerView recyclerView1;

        private View viewright;



        private RelativeLayout learnrel;
        private RelativeLayout learnleft;

        private ImageView learn_leftimg;
        public HeadHolder(View view) {
            super(view);

            learn_leftimg=view.findViewById(R.id.learn_leftimg);
            mTvTitle = (TextView) view.findViewById(R.id.learn_lefttxt);

            learnrel=view.findViewById(R.id.learnrel);
            learnleft=view.findViewById(R.id.learnleft);


            recyclerView1 = (RecyclerView) view.findViewById(R.id.learn_rightleftrecycler_view);


        }


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);// 将position保存在itemView的Tag中，以便点击时进行获取
        HeadHolder headHolder = (HeadHolder) holder;
        headHolder.mTvTitle.setText(mList.get(position).getGroup());

        // The arrow appears only for groups with three or more questions, pointing up when the
        // group is expanded and down when it is collapsed.
        if(mList.get(position).getProblems().size()<3){
            headHolder.learn_leftimg.setVisibility(View.GONE);
        }else{
            headHolder.learn_leftimg.setVisibility(View.VISIBLE);
            headHolder.learn_leftimg.setImageResource(mList.get(position).isStatus() ? R.mipmap.learn_top : R.mipmap.learn_bottom);
        }
        // A new layout manager and a new nested adapter are built on every bind, so nothing from a
        // previously bound group carries over into a recycled row.
        CustomGridLayoutManager manager = new CustomGridLayoutManager(mContext);
        manager.setScrollEnabled(false);
        headHolder.recyclerView1.setLayoutManager(manager);
        headHolder.recyclerView1.setHasFixedSize(true);
        final LearnMoreRightAdapter  learnMoreRightAdapter=new LearnMoreRightAdapter(mContext);
        headHolder.recyclerView1.setAdapter(learnMoreRightAdapter);
        List<Problems> problemsList=new ArrayList<>();
        // Groups with more than two questions show only their first two unless expanded.
        if(mList.get(position).getProblems().size()>2 && !mList.get(position).isStatus()){
            // For a group of 5 questions with status false, the nested list gets questions 0 and
            // 1; with status true, setupData below gets all 5.
            problemsList.add(mList.get(position).getProblems().get(0));
            problemsList.add(mList.get(position).getProblems().get(1));
            learnMoreRightAdapter.setupData(problemsList,repop);
        }else{
            learnMoreRightAdapter.setupData( mList.get(position).getProblems(),repop);
        }

        // A tap switches the group between all its questions and its first two, updates the nested
        // adapter in place without rebinding the outer row, and records the new status on the
        // group.
        headHolder.learnleft.setOnClickListener(v -> {

            // Expands only a collapsed group of more than two questions. A two-question group
            // falls to the else branch, where its list is left as it is and its status stays
            // false.
            if(!mList.get(position).isStatus() && mList.get(position).getProblems().size()>2){
                //展开数据
                learnMoreRightAdapter.setnewData(mList.get(position).getProblems());
                learnMoreRightAdapter.notifyDataSetChanged();
                mList.get(position).setStatus(true);
                if(mList.get(position).getProblems().size()>2){
                    headHolder.learn_leftimg.setImageResource(R.mipmap.learn_top);
                }
            }else{
                //收起数据
                if(mList.get(position).getProblems().size()>2){
                    List<Problems> problemsList2=new ArrayList<>();
                    problemsList2.add(mList.get(position).getProblems().get(0));
                    problemsList2.add(mList.get(position).getProblems().get(1));
                    learnMoreRightAdapter.setnewData(problemsList2);
                    learnMoreRightAdapter.notifyDataSetChanged();
                }
                // Status is set to false in every case of this branch, including short groups that
                // never expand.
                mList.get(position).setStatus(false);
                if(mList.get(position).getProblems().size()>2){
                    headHolder.learn_leftimg.setImageResource(R.mipmap.learn_bottom);
                }
            }
        });
    }



}
