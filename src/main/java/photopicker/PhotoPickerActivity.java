/*
 * Gallery picker built in code. onCreate reads the extras, lays out a Done button above a
 * three-column grid, and fills images through loadImages, which queries MediaStore newest first
 * and keeps existing files that pass fits. Taps edit selected, which ImageAdapter reads to draw a
 * tick per cell, and finishWithResult returns that list. In single mode one tap finishes at once
 * and the button is hidden.
 */
package photopicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import main.GlideApp;

/**
 * 图片选择：以网格列出手机中的图片，单选 (SelectModel.SINGLE) 点击即返回，多选最多 "max_select_count" 张，
 * 点 "完成" 返回。结果为路径列表，放在 "select_result"。
 */
public class PhotoPickerActivity extends Activity {

    public static final String EXTRA_RESULT = "select_result";

    private final List<String> images = new ArrayList<>();
    private ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private boolean single;
    private ImageConfig config;
    private Button done;
    /**
     * Set when the query throws, so onCreate skips the empty-list toast after the error toast
     * already shown.
     */
    private boolean loadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras give a limit of 9 and mode 1 (multi); mode 0 means single select.
        maxCount = getIntent().getIntExtra("max_select_count", 9);
        single = getIntent().getIntExtra("select_count_mode", 1) == 0;
        config = (ImageConfig) getIntent().getSerializableExtra("image_config");
        ArrayList<String> defaults = getIntent().getStringArrayListExtra("default_result");
        // Preselected paths count toward maxCount and the Done label even if they are not in the
        // grid.
        if (defaults != null) {
            selected.addAll(defaults);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(v -> finishWithResult());
        done.setVisibility(single ? View.GONE : View.VISIBLE);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the grid take all the space left under the button.
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        loadImages();
        if (images.isEmpty() && !loadFailed) {
            Toast.makeText(this, "没有找到图片", Toast.LENGTH_SHORT).show();
        }
        final ImageAdapter adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = images.get(position);
            if (single) {
                selected.clear();
                selected.add(path);
                finishWithResult();
                return;
            }
            // Multi mode toggles: a selected path is removed, and a new one is added only below
            // the limit. Example with maxCount 9: at 9 selected, tapping an unselected image only
            // shows the toast.
            if (selected.contains(path)) {
                selected.remove(path);
            } else if (selected.size() >= maxCount) {
                Toast.makeText(this, "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            } else {
                selected.add(path);
            }
            updateDone();
            adapter.notifyDataSetChanged();
        });
        updateDone();
    }

    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE};
        // Only the file path and byte size are read; DATE_ADDED DESC puts the newest images first.
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor returns quietly, leaving the list empty so onCreate shows 没有找到图片.
            if (c == null) {
                return;
            }
            while (c.moveToNext()) {
                String path = c.getString(0);
                long size = c.getLong(1);
                // Rows are skipped if they lack a path, their file no longer exists, or they fail
                // the config.
                if (path != null && new File(path).exists() && fits(path, size)) {
                    images.add(path);
                }
            }
        } catch (Exception e) {
            loadFailed = true;
            Toast.makeText(this, "读取图片失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private boolean fits(String path, long size) {
        if (config == null) {
            return true;
        }
        if (config.minSize > 0 && size < config.minSize) {
            return false;
        }
        if (config.minWidth > 0 || config.minHeight > 0) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Bounds-only decoding reads width and height without loading pixels. An unreadable
            // file leaves both at -1 and so fails this test. Example: minWidth 800 with minHeight
            // 0 lets a 1024x768 image through.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            return o.outWidth >= config.minWidth && o.outHeight >= config.minHeight;
        }
        return true;
    }

    private void updateDone() {
        // Shows the selection against the limit, for example 完成(2/9).
        done.setText("完成(" + selected.size() + "/" + maxCount + ")");
    }

    private void finishWithResult() {
        Intent data = new Intent();
        // Returned even when nothing is selected.
        data.putStringArrayListExtra(EXTRA_RESULT, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reused cells are FrameLayouts whose child 0 is the image and child 1 the tick; the
            // lookups below depend on that order.
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                // A third of the grid width makes square cells: a 1080 px grid gives 360 px tall
                // cells. Before the grid has a width the cell wraps its content, and because the
                // size is set only at creation, that cell keeps that height.
                int side = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
                cell = new FrameLayout(PhotoPickerActivity.this);
                cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
                ImageView image = new ImageView(PhotoPickerActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView mark = new TextView(PhotoPickerActivity.this);
                mark.setText("✓");
                mark.setTextColor(0xFFFFFFFF);
                mark.setBackgroundColor(0xFF0CA6F0);
                mark.setGravity(Gravity.CENTER);
                cell.addView(mark, new FrameLayout.LayoutParams(60, 60, Gravity.TOP | Gravity.END));
            }
            String path = images.get(position);
            GlideApp.with(PhotoPickerActivity.this).load(Uri.fromFile(new File(path))).into((ImageView) cell.getChildAt(0));
            cell.getChildAt(1).setVisibility(selected.contains(path) ? View.VISIBLE : View.GONE);
            return cell;
        }
    }
}
