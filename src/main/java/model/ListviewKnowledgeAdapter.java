/*
 * Binds knowledge items to rows of text plus a picture; the picture comes from the item's course
 * level value read as a URI. getView reuses the recycled row's ViewHolder through its tag and sets
 * both views on every call.
 */
package model;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.List;
import Bean.KnowledgeBean;
import net.fenberix.tobuycompany.R;

/**
 * Knowledge rows: the text and its level picture.
 */
public class ListviewKnowledgeAdapter extends BaseAdapter {
    /**
     * Indexed by position on each call, so it must not be null.
     */
    private List<KnowledgeBean.DataBean.ItemsBean> data;
    private Context context;

    public ListviewKnowledgeAdapter(List<KnowledgeBean.DataBean.ItemsBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only new rows are inflated; recycled ones take the holder back from their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listviewknowledge_item, null, false);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.listviewknowledge_txt);
            holder.imageView = (ImageView) convertView.findViewById(R.id.listviewknowledge_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        KnowledgeBean.DataBean.ItemsBean item = data.get(position);
        holder.textView.setText(item.getContent());
        // A null course level clears the image, so a recycled row does not keep the previous
        // item's picture. Otherwise the value is parsed as a URI and the ImageView loads it right
        // away on the UI thread.
        if (item.getCourseLevel() != null) {
            holder.imageView.setImageURI(Uri.parse(item.getCourseLevel()));
        } else {
            holder.imageView.setImageDrawable(null);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView textView;
        ImageView imageView;
    }
}
