/*
 * Builds an explicit Intent for PhotoPreviewActivity, with setters that store the photo path list
 * and the starting index as extras under fixed keys.
 */
package photopicker;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * 图片预览Intent
 */
public class PhotoPreviewIntent extends Intent {
    public PhotoPreviewIntent(Context context) {
        super(context.getApplicationContext(), PhotoPreviewActivity.class);
    }

    /**
     * @param paths Photo array
     */
    public void setPhotoPaths(ArrayList<String> paths) {
        this.putStringArrayListExtra("extra_photos", paths);
    }

    /**
     * @param currentItem current preview photo item position
     */
    public void setCurrentItem(int currentItem) {
        this.putExtra("extra_current_item", currentItem);
    }
}
