/*
 * Full-screen pager over the given paths. It starts at extra_current_item when that index is in
 * range and closes on a photo tap through the adapter's click listener. As pages change it keeps
 * the window title in "position/total" form.
 */
package photopicker;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

/**
 * 图片预览：左右滑动查看 "extra_photos" 中的图片，从 "extra_current_item" 开始，点击图片关闭。
 */
public class PhotoPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = getIntent().getStringArrayListExtra("extra_photos");
        if (paths == null) {
            paths = new ArrayList<>();
        }
        int current = getIntent().getIntExtra("extra_current_item", 0);

        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(0xFF000000);
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this, paths);
        adapter.setPhotoViewClickListener((v, x, y) -> finish());
        pager.setAdapter(adapter);
        // An out-of-range start index leaves the pager on its first page.
        if (current >= 0 && current < paths.size()) {
            pager.setCurrentItem(current);
        }
        setContentView(pager);
        setTitle((current + 1) + "/" + paths.size());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTitle((position + 1) + "/" + PhotoPreviewActivity.this.pathsSize(pager));
            }
        });
    }

    private int pathsSize(ViewPager pager) {
        // Total comes from the adapter's count, or 0 with no adapter, matching the paths.size()
        // used for the first title.
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }
}
