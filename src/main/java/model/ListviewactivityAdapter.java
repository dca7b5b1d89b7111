/*
 * Backs a list with one image per row. getView inflates listviewactivity_item only when no view is
 * offered for reuse, and keeps the row's ImageView in a ViewHolder stored as the view's tag. It
 * sets each picture from the item's getType() string parsed as a URI.
 */
package model;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import java.util.List;
import Bean.AreaBean;
import net.fenberix.tobuycompany.R;

/**
 * Activity banners of the activity area, one picture per row.
 */
public class ListviewactivityAdapter extends BaseAdapter {
    /**
     * Held as given, not copied. getCount and getView read it directly, so a null list throws on
     * the first getCount.
     */
    private List<AreaBean.DataBean.ItemsBean> data;
    private Context context;

    public ListviewactivityAdapter(List<AreaBean.DataBean.ItemsBean> data, Context context) {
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
        if (convertView == null) {
            // Inflated with no parent, so the item layout's root layout parameters are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.listviewactivity_item, null, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.listviewactivity_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AreaBean.DataBean.ItemsBean item = data.get(position);
        // Rows are reused, so a null value must clear the image; without this a recycled row would
        // keep the previous item's picture.
        if (item.getType() != null) {
            holder.imageView.setImageURI(Uri.parse(item.getType()));
        } else {
            holder.imageView.setImageDrawable(null);
        }
        return convertView;
    }

    private class ViewHolder {
        ImageView imageView;
    }
}
