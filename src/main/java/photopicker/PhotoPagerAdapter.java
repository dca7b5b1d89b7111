/*
 * Supplies ViewPager pages that each show one image from a list of paths in a zoomable PhotoView.
 * instantiateItem inflates a page, loads a remote or local image with Glide and returns the page
 * view itself as the key, which isViewFromObject and destroyItem rely on. Taps on a photo are
 * forwarded to an optional listener set after construction.
 */
package photopicker;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import main.GlideApp;

import net.fenberix.tobuycompany.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片预览ViewPager adapter
 */
public class PhotoPagerAdapter extends PagerAdapter {

    /**
     * Replaced by the constructor's list reference; getCount and instantiateItem read it directly.
     */
    private List<String> paths = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    public PhotoViewClickListener listener;

    public PhotoPagerAdapter(Context context, List<String> paths) {
        // Glide loads are bound to the application context rather than the caller's context.
        mContext = context.getApplicationContext();
        this.paths = paths;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setPhotoViewClickListener(PhotoViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.item_preview, container, false);
        PhotoView imageView = (PhotoView) itemView.findViewById(R.id.iv_pager);
        String path = paths.get(position);
        Uri uri;
        // Any path starting with http, including https, is treated as a URL; anything else is a
        // local file path turned into a file URI.
        if (path.startsWith("http")) {
            uri = Uri.parse(path);
        } else {
            uri = Uri.fromFile(new File(path));
        }
        GlideApp.with(mContext)
                .load(uri)
                .error(R.drawable.logo)
                .into(imageView);
        imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (listener != null) {
                    listener.OnPhotoTapListener(view, x, y);
                }
            }

            public void onOutsidePhotoTap() {
            }
        });
        container.addView(itemView);
        return itemView;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager rebuild every page on notifyDataSetChanged, so changes to
        // paths show up.
        return POSITION_NONE;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface PhotoViewClickListener {
        abstract void OnPhotoTapListener(View v, float x, float y);
    }
}
