/*
 * Shows each image string as a full-size, zoomable PhotoView loaded through Glide.
 */
package com.ellazo.doctor.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppAdapter;
import com.ellazo.doctor.net.glide.GlideApp;
import com.github.chrisbanes.photoview.PhotoView;

public final class ImagePreviewAdapter extends AppAdapter<String> {

    public ImagePreviewAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final PhotoView mPhotoView;

        private ViewHolder() {
            super(R.layout.image_preview_item);
            // The root view of image_preview_item is cast straight to PhotoView. That layout's
            // root element has to be a PhotoView, or this constructor throws ClassCastException.
            mPhotoView = (PhotoView) getItemView();
        }

        @Override
        public void onBindView(int position) {
            // Glide receives the holder's context, which ties the request to that context's
            // lifecycle.
            GlideApp.with(getContext())
                    .load(getItem(position))
                    .into(mPhotoView);
        }
    }
}
