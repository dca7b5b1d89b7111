/*
 * Home grid adapter: each cell shows its GridviewBean's icon and name, and a tap starts the
 * activity at the same index in TARGETS. The start happens only when isRealNameAuthenticationed
 * returns true for the stored preferences and the host activity. Taps are mapped purely by
 * position, so the data list and TARGETS must stay in the same order, and cells past the eighth
 * open nothing.
 */
package model;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import Utils.CheckPhoneNumberUtils;
import net.fenberix.tobuycompany.AreaActivity;
import net.fenberix.tobuycompany.BusinessmanagementActivity;
import net.fenberix.tobuycompany.EnterpriseassistanceActivity;
import net.fenberix.tobuycompany.KnowledgelecturehallActivity;
import net.fenberix.tobuycompany.MyEarningsActivity;
import net.fenberix.tobuycompany.PickupmachineActivity;
import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.ShareActivity;
import ui.activity.profit.KF5CustomerAct;

/**
 * Function grid of the home page. A cell opens its screen once the user is real-name
 * authenticated; the cells follow the order of the home page's labels.
 */
public class GridViewAdapter extends BaseAdapter {
    /**
     * Indexed by grid position: position 0 opens PickupmachineActivity and position 7 opens
     * KF5CustomerAct, so reordering the data without reordering this array sends cells to the
     * wrong screen.
     */
    private static final Class<?>[] TARGETS = {PickupmachineActivity.class, BusinessmanagementActivity.class,
            ShareActivity.class, MyEarningsActivity.class, KnowledgelecturehallActivity.class,
            EnterpriseassistanceActivity.class, AreaActivity.class, KF5CustomerAct.class};

    private List<GridviewBean> data;
    private Activity context;
    /**
     * Passed straight to the authentication check on each tap; the adapter reads nothing from it
     * itself.
     */
    private SharedPreferences sp;

    public GridViewAdapter(List<GridviewBean> data, Activity context, SharedPreferences sp) {
        this.data = data;
        this.context = context;
        this.sp = sp;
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

    /**
     * position is final so the anonymous click listener can capture it.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item1, null, false);
            holder = new ViewHolder();
            holder.gridview_linear = (LinearLayout) convertView.findViewById(R.id.gridview_linear);
            holder.imageView = (ImageView) convertView.findViewById(R.id.girdview_img);
            holder.textView = (TextView) convertView.findViewById(R.id.gridview_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getBitmapId is used as a drawable resource id for setImageResource.
        holder.imageView.setImageResource(data.get(position).getBitmapId());
        holder.textView.setText(data.get(position).getName());
        // A new listener on each bind keeps a recycled cell tied to its current position rather
        // than the one it was inflated for.
        holder.gridview_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounds check runs first, so for position 8 or more the authentication check
                // is skipped; when the check returns false, nothing is started here.
                if (position < TARGETS.length && CheckPhoneNumberUtils.isRealNameAuthenticationed(sp, context)) {
                    // Started from the host Activity itself, so the new screen joins the current
                    // task without extra intent flags.
                    context.startActivity(new Intent(context, TARGETS[position]));
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        ImageView imageView;
        TextView textView;
        LinearLayout gridview_linear;
    }
}
