/*
 * Turns POSSelectBean2 items into ListView rows using the same row layout as the POSSelectBean
 * adapter. Each row shows a 1-based index, serial number, a state label, customer name, phone and
 * rate. A click on the row's image expands or collapses a section. State "0" shows 未开通 and hides
 * the image, "1" shows 已开通, and any other value is shown as given. Row views are cached in a
 * ViewHolder kept as the view's tag.
 */
package model;

import Bean.POSSelectBean2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.fenberix.tobuycompany.R;

public class ListviewPosAdapter2 extends BaseAdapter {
    private Context context;
    /**
     * Held by reference and not null-checked, so a null list fails in getCount.
     */
    private List<POSSelectBean2.DataBean.ItemsBean> data;

    public ListviewPosAdapter2(List<POSSelectBean2.DataBean.ItemsBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return  data.size();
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

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listviewpos_item, null, false);
            viewHolder = new ViewHolder();
            viewHolder.linearLayout = (LinearLayout) convertView.findViewById(R.id.listviewpos_linear);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.listviewpos_img);
            viewHolder.textView1 = (TextView) convertView.findViewById(R.id.listviewpos_txt1);
            viewHolder.textView2 = (TextView) convertView.findViewById(R.id.listviewpos_txt2);
            viewHolder.textView3 = (TextView) convertView.findViewById(R.id.listviewpos_txt3);
            viewHolder.textView4 = (TextView) convertView.findViewById(R.id.listviewpos_txt4);
            viewHolder.textView5 = (TextView) convertView.findViewById(R.id.listviewpos_txt5);
            viewHolder.textView6 = (TextView) convertView.findViewById(R.id.listviewpos_txt6);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The index is built as a String because setText(int) would read the number as a resource
        // id. For example, position 2 shows "3".
        viewHolder.textView1.setText("" + (position+1));
        try{
            viewHolder.textView2.setText(data.get(position).getPosInstanceSn());
            // The image's visibility is reset only after the serial number is set. If data.get or
            // getPosInstanceSn throws, the image keeps the visibility it had from the row's
            // previous use.
            viewHolder.imageView.setVisibility(View.VISIBLE);
            // Comparing against the constant means a null state does not throw and falls through
            // to the last branch.
            if("0".equals(data.get(position).getState())){
                viewHolder.textView3.setText("未开通");
                viewHolder.imageView.setVisibility(View.GONE);
            }else if("1".equals(data.get(position).getState())){
                viewHolder.textView3.setText("已开通");
            }else{
                viewHolder.textView3.setText(data.get(position).getState());
            }
            // Each value gets a label: 姓名 for name, 电话 for phone, 费率 for rate. A null object from
            // a getter is printed as "null" after the label.
            viewHolder.textView4.setText("姓名:"+data.get(position).getCustomName());
            viewHolder.textView5.setText("电话:"+data.get(position).getCustomPhoneNumber());
            viewHolder.textView6.setText("费率:"+data.get(position).getRate());

        }catch (Exception e){

        }

       final ImageView img = viewHolder.imageView;
        final LinearLayout linearLayout = viewHolder.linearLayout;

        // The section's visibility and the arrow are not reset on bind, so a recycled row keeps
        // its last expanded or collapsed state. When the section is GONE, a click shows it with
        // arrow_blue; otherwise the click hides it with arrow.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(linearLayout.getVisibility() == View.GONE){
                    img.setImageResource(R.drawable.arrow_blue);
                    linearLayout.setVisibility(View.VISIBLE);
                }else{
                    img.setImageResource(R.drawable.arrow);
                    linearLayout.setVisibility(View.GONE);
                }
            }
        });



        return convertView;
    }

    private class ViewHolder {
        LinearLayout linearLayout;
        ImageView imageView;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        TextView textView6;
    }
}
