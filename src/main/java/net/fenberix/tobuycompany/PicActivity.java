/*
 * Shows a scrolling list of numbered PNG images taken from one URL whose last path segment is a
 * count. init splits the URL at its last slash and builds one address per number from 1 up to the
 * count; for example "prefix/3" becomes prefix/1.png, prefix/2.png and prefix/3.png.
 * ListviewPicAdapter then loads each address into a recycled row through Glide.
 */
package net.fenberix.tobuycompany;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import base.BaseAct;

import event.NetErrorEvent;

import java.util.ArrayList;
import java.util.List;

import main.GlideApp;

import util.StringUtils;

public class PicActivity extends BaseAct {

    private ListView pic_lv;
    private String index,url,url1;
    private int index1;
    List<String> data;
    ListviewPicAdapter listviewPicAdapter;
    String bean;
    String name;
    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_pic);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        pic_lv = (ListView) findViewById(R.id.pic_lv);
        // Any failure here, such as a missing URL or a last segment that is not a number, is
        // swallowed and leaves the list without an adapter.
        try{
        url = getIntent().getStringExtra("url");
            name=StringUtils.isEmpty(getIntent().getStringExtra("name"))?"":getIntent().getStringExtra("name");
        setToolBar(name, "");
        index=url.substring(url.lastIndexOf("/")+1,url.length());
        url1=url.substring(0,url.lastIndexOf("/")+1);
        index1= Integer.parseInt(index);
        data=new ArrayList<>();
        // A count of zero or less produces an empty list.
        for (int i=1;i<=index1;i++){
            data.add(url1+i+".png");
        }
        listviewPicAdapter=new ListviewPicAdapter(data,PicActivity.this);
        pic_lv.setAdapter(listviewPicAdapter);
        }catch (Exception e){


        }

    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }


    @Override
    protected void setup() {

    }

    /**
     * Adapts the list of image addresses to rows, with one image per row.
     */
    public class ListviewPicAdapter extends BaseAdapter {

        private Context context;
        private List<String> data;

        public ListviewPicAdapter(List<String> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // New rows are inflated once and keep their ImageView in a holder tag; recycled rows
            // reuse it.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.listviewpic_item, null, false);
                holder = new ViewHolder();
                holder.imageView=(ImageView) convertView.findViewById(R.id.lvpic_img);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Loading into a reused ImageView replaces the request made for its previous position,
            // so fast scrolling does not show stale images.
            GlideApp.with(context).load(data.get(position)).into(holder.imageView);

            return convertView;
        }

        private class ViewHolder {
            ImageView imageView;

        }
    }


}
