// Replaces RongCloud IMKit's PictureSelectorActivity: a grid of the device's images (and videos) from MediaStore; the picked ones go back as the result.
package io.rong.imkit.picture;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.picture.engine.ImageEngine;
import io.rong.imkit.picture.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_CHOOSE_MODE = "chooseMode";
    static final String EXTRA_ORIENTATION = "orientation";
    static final String EXTRA_VIDEO_LIMIT = "videoDurationLimit";
    static final String EXTRA_MAX_NUM = "maxSelectNum";
    static final String EXTRA_SPAN_COUNT = "imageSpanCount";
    static final String EXTRA_GIF = "isGif";
    static final String EXTRA_RESULT = "selectList";
    static ImageEngine imageEngine;

    private final List<LocalMedia> medias = new ArrayList<>();
    private final ArrayList<LocalMedia> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setRequestedOrientation(intent.getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        int maxSelectNum = intent.getIntExtra(EXTRA_MAX_NUM, 9);
        boolean isGif = intent.getBooleanExtra(EXTRA_GIF, false);
        loadMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, isGif, 0);
        if (intent.getIntExtra(EXTRA_CHOOSE_MODE, PictureMimeType.ofAll()) == PictureMimeType.ofAll()) {
            loadMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, isGif, intent.getIntExtra(EXTRA_VIDEO_LIMIT, 0) * 1000L);
        }

        CheckBox original = new CheckBox(this);
        original.setText("原图");
        Button done = new Button(this);
        done.setText("完成");
        done.setEnabled(false);
        done.setOnClickListener(v -> {
            for (LocalMedia media : selected) {
                media.setOriginal(original.isChecked());
            }
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, selected));
            finish();
        });
        // One flat grid with no album folders, preview or camera entry; RongCloud's picker offers
        // all of these.
        GridView grid = new GridView(this);
        grid.setNumColumns(intent.getIntExtra(EXTRA_SPAN_COUNT, 4));
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public Object getItem(int position) {
                return medias.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(PictureSelectorActivity.this);
                int size = parent.getWidth() / Math.max(1, grid.getNumColumns());
                imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LocalMedia media = medias.get(position);
                if (imageEngine != null) {
                    imageEngine.loadImage(PictureSelectorActivity.this, media.getPath(), imageView);
                }
                imageView.setAlpha(selected.contains(media) ? 0.4f : 1f);
                return imageView;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            LocalMedia media = medias.get(position);
            if (selected.contains(media)) {
                selected.remove(media);
            } else if (selected.size() < maxSelectNum) {
                selected.add(media);
            } else {
                Toast.makeText(this, "最多选择" + maxSelectNum + "个", Toast.LENGTH_SHORT).show();
            }
            done.setEnabled(!selected.isEmpty());
            done.setText(selected.isEmpty() ? "完成" : "完成(" + selected.size() + "/" + maxSelectNum + ")");
            adapter.notifyDataSetChanged();
        });

        LinearLayout bar = new LinearLayout(this);
        bar.addView(original, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /**
     * 读取媒体库；不要 gif 时跳过 gif，视频超过 videoLimitMs（大于 0 时）的跳过
     */
    private void loadMedia(Uri uri, boolean video, boolean isGif, long videoLimitMs) {
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String mimeType = cursor.getString(1);
                long duration = video ? cursor.getLong(2) : 0;
                if ((!isGif && "image/gif".equals(mimeType)) || (videoLimitMs > 0 && duration > videoLimitMs)) {
                    continue;
                }
                medias.add(new LocalMedia(cursor.getString(0), mimeType, duration));
            }
        }
    }
}
