package photopicker;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * 图片选择的Intent
 */
public class PhotoPickerIntent extends Intent {
    public PhotoPickerIntent(Context context) {
        // The application context is used only to resolve the target component.
        super(context.getApplicationContext(), PhotoPickerActivity.class);
    }

    /**
     * @param showCamera if show camera
     */
    public void setShowCarema(boolean showCamera) {
        // Extras are keyed by plain strings, so the receiving activity must read the same names.
        this.putExtra("show_camera", showCamera);
    }

    /**
     * @param maxTotal max selectable photo count
     */
    public void setMaxTotal(int maxTotal) {
        this.putExtra("max_select_count", maxTotal);
    }

    /**
     * @param selectModel photo select mode
     */
    public void setSelectModel(SelectModel selectModel) {
        // SelectModel's toString must yield a decimal integer, or parseInt throws
        // NumberFormatException.
        this.putExtra("select_count_mode", Integer.parseInt(selectModel.toString()));
    }

    /**
     * @param paths default photo selected paths
     */
    public void setSelectedPaths(ArrayList<String> paths) {
        this.putStringArrayListExtra("default_result", paths);
    }

    /**
     * @param config image config
     */
    public void setImageConfig(ImageConfig config) {
        this.putExtra("image_config", config);
    }
}
