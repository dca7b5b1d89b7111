/*
 * Lists partners a user can pick from, each row showing a circular avatar, the real name and a
 * level badge. A tap reports the partner's id and name through OnSelectPartnerListener. setupData
 * replaces the rows. onBindViewHolder first resets each recycled row's badge to the layout
 * defaults saved in PartnerVH, then applies that partner's level.
 */
package adapter;

import Bean.AllyBean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import main.GlideApp;

import net.fenberix.tobuycompany.R;

/**
 * @Description 选择合伙人列表
 */
public class FlowPartnerAdapter extends RecyclerView.Adapter<FlowPartnerAdapter.PartnerVH> {

    private final Context mContext;
    private List<AllyBean.DataBean.ItemsBean> mData;
    /**
     * May be null, in which case row taps do nothing.
     */
    private final OnSelectPartnerListener mListener;

    public FlowPartnerAdapter(Context context, OnSelectPartnerListener listener) {
        mContext = context;
        mListener = listener;
        mData = new ArrayList<>();
    }

    /**
     * Copies the given items into the adapter's own list; null leaves it empty.
     */
    public void setupData(List<AllyBean.DataBean.ItemsBean> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PartnerVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PartnerVH(LayoutInflater.from(mContext).inflate(R.layout.item_select_partner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PartnerVH holder, int position) {
        if (position < 0 || position >= mData.size()) return;
        final AllyBean.DataBean.ItemsBean item = mData.get(position);
        // The image at getBankBackImgPath is used as the avatar, cropped to a circle, with the
        // photo drawable shown while loading and on error.
        GlideApp.with(mContext).load(item.getBankBackImgPath()).error(R.drawable.photo).placeholder(R.drawable.photo).apply(RequestOptions.circleCropTransform()).into(holder.avatar);
        holder.name.setText(item.getRealName());
        // The badge is reset first because a recycled holder may still carry the background or
        // text of the partner bound before.
        holder.level.setBackground(holder.defaultLevelBg);
        holder.level.setText(holder.defaultLevelText);
        if(item.currTrans!=null){
            // levelAmount 1 to 12 selects the matching r1 to r12 background, so 3 gives r3. Any
            // other value keeps the default background restored above. The badge text stays the
            // layout default in every case of this branch.
            switch (item.currTrans.levelAmount){
                case 1:
                    holder.level.setBackgroundResource(R.mipmap.r1);
                    break;
                case 2:
                    holder.level.setBackgroundResource(R.mipmap.r2);
                    break;
                case 3:
                    holder.level.setBackgroundResource(R.mipmap.r3);
                    break;
                case 4:
                    holder.level.setBackgroundResource(R.mipmap.r4);
                    break;
                case 5:
                    holder.level.setBackgroundResource(R.mipmap.r5);
                    break;
                case 6:
                    holder.level.setBackgroundResource(R.mipmap.r6);
                    break;
                case 7:
                    holder.level.setBackgroundResource(R.mipmap.r7);
                    break;
                case 8:
                    holder.level.setBackgroundResource(R.mipmap.r8);
                    break;
                case 9:
                    holder.level.setBackgroundResource(R.mipmap.r9);
                    break;
                case 10:
                    holder.level.setBackgroundResource(R.mipmap.r10);
                    break;
                case 11:
                    holder.level.setBackgroundResource(R.mipmap.r11);
                    break;
                case 12:
                    holder.level.setBackgroundResource(R.mipmap.r12);
                    break;
            }

        }else{
            // With no currTrans, only the text is set to "R1级" and the background is left at its
            // default.
            holder.level.setText("R1级");
        }

        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // The id becomes a string by concatenation, so an id of 42 is passed as "42".
                mListener.onSelectPartner("" + item.getId(), item.getRealName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class PartnerVH extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView name;
        private TextView level;
        /**
         * Captured from the freshly inflated layout so that every bind can return the badge to the
         * same starting state.
         */
        private Drawable defaultLevelBg;
        private CharSequence defaultLevelText;

        PartnerVH(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            level = itemView.findViewById(R.id.level);
            defaultLevelBg = level.getBackground();
            defaultLevelText = level.getText();
        }
    }

    /**
     * Receives the tapped row's partner id as text and the partner's real name.
     */
    public interface OnSelectPartnerListener {
        void onSelectPartner(String partnerId, String partnerName);
    }
}
