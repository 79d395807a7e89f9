/*
 * Shows a list of image path or URL strings as a three-column grid of thumbnails. Each cell loads
 * its string through Glide as a bitmap.
 */
package com.ellazo.doctor.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppAdapter;
import com.ellazo.doctor.net.glide.GlideApp;

import java.util.List;

import timber.log.Timber;

public final class HisImageAdapter extends AppAdapter<String> {

    private final List<String> mSelectImages;

    public HisImageAdapter(Context context, List<String> selectImages) {
        super(context);
        this.mSelectImages = selectImages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // 一行宫格显示三个条目
        return new GridLayoutManager(context, 3);
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final ImageView mImageView;
        private ViewHolder() {
            super(R.layout.adapter_his_image);

            // The image view is looked up once per holder and reused for every position that
            // holder is bound to.
            mImageView = findViewById(R.id.iv_his_image);
        }

        @Override
        public void onBindView(int position) {
            // The string goes to Glide as is, so a local file path and a remote URL both load.
            // asBitmap decodes it as a still image, so an animated source shows a single frame.
            String imagePath = getItem(position);

            Timber.d("onBindView: %s ", imagePath);
            // load网络或者本地图片
            GlideApp.with(getContext())
                    .asBitmap()
                    .load(imagePath)
                    .into(mImageView);
        }
    }
}
