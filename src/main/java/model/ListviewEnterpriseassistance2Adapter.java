/*
 * Shows a fixed list of ListviewEnterpriseassisyanceBean rows in the same row layout the news list
 * uses. The logo comes from a drawable resource rather than a loaded picture. Each getView reuses
 * the recycled row's ViewHolder and sets all four views from the bean at that position.
 */
package model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.List;
import net.fenberix.tobuycompany.R;

/**
 * Fixed bank rows of the enterprise assistance list: logo, bank name and two notes.
 */
public class ListviewEnterpriseassistance2Adapter extends BaseAdapter {
    /**
     * Indexed by position on every call; the caller owns it and must not pass null.
     */
    private List<ListviewEnterpriseassisyanceBean> data;
    private Context context;

    public ListviewEnterpriseassistance2Adapter(List<ListviewEnterpriseassisyanceBean> data, Context context) {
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
        // Only a fresh row is inflated; for recycled rows, the holder in the tag saves the
        // lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listviewenterpriseassistance_item1, null, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.listviewenterprise_img);
            holder.textView1 = (TextView) convertView.findViewById(R.id.enterprise_txt1);
            holder.textView2 = (TextView) convertView.findViewById(R.id.enterprise_txt2);
            holder.textView3 = (TextView) convertView.findViewById(R.id.enterprise_txt3);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ListviewEnterpriseassisyanceBean item = data.get(position);
        // getBitmapId has to be a valid drawable resource id, since setImageResource resolves it
        // from the app's resources.
        holder.imageView.setImageResource(item.getBitmapId());
        holder.textView1.setText(item.getName());
        // Which text goes where follows the bean's fields: readingvolume goes to enterprise_txt2
        // and date goes to enterprise_txt3.
        holder.textView2.setText(item.getReadingvolume());
        holder.textView3.setText(item.getDate());
        return convertView;
    }

    private class ViewHolder {
        ImageView imageView;
        TextView textView1;
        TextView textView2;
        TextView textView3;
    }
}
