/*
 * Shows a list of image URLs as swipeable full-screen pages. start copies the URLs into the intent
 * and clamps the start index into range. initData reads them back, feeds them to an
 * ImagePreviewAdapter and shows that adapter's view holders in a ViewPager through the nested
 * PageAdapter. The indicator depends on the count: dots tied to the pager, or a text counter
 * updated on each page change.
 */
package com.ellazo.doctor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.databinding.ActivityImagePreviewBinding;
import com.ellazo.doctor.ui.adapter.ImagePreviewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pages of images, opened at one of them. Up to MAX_DOTS images are marked by dots,
 * more by a "n/total" line.
 */
public final class ImagePreviewActivity extends AppActivity<ActivityImagePreviewBinding> {

    private static final String INTENT_KEY_IN_IMAGE_LIST = "imageList";
    private static final String INTENT_KEY_IN_IMAGE_INDEX = "imageIndex";

    /** Most images marked by dots. */
    static final int MAX_DOTS = 9;

    public static void start(Context context, List<String> urls, int index) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST, new ArrayList<>(urls));
        // Clamps the index into the list, e.g. index 7 with 3 URLs becomes 2 and -1 becomes 0, so
        // the pager never starts outside it.
        intent.putExtra(INTENT_KEY_IN_IMAGE_INDEX, Math.max(0, Math.min(index, urls.size() - 1)));
        // Starting an activity from a context that is not an activity needs the new-task flag,
        // otherwise Android throws an exception.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityImagePreviewBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityImagePreviewBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        ArrayList<String> urls = getIntent().getStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST);
        // A missing or empty list closes the screen at once, since there is no page to show.
        if (urls == null || urls.isEmpty()) {
            finish();
            return;
        }
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(this);
        adapter.setData(urls);
        ViewPager pager = getBinding().vpImagePreviewPager;
        pager.setAdapter(new PageAdapter(adapter));

        int total = urls.size();
        // The index was already clamped in start and is used here without another check.
        int index = getInt(INTENT_KEY_IN_IMAGE_INDEX);
        if (total <= MAX_DOTS) {
            getBinding().ciImagePreviewIndicator.setViewPager(pager);
        } else {
            getBinding().ciImagePreviewIndicator.setVisibility(View.GONE);
            getBinding().tvImagePreviewIndicator.setVisibility(View.VISIBLE);
            // The text counter is one-based, e.g. index 0 of 12 shows "1/12".
            getBinding().tvImagePreviewIndicator.setText((index + 1) + "/" + total);
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    getBinding().tvImagePreviewIndicator.setText((position + 1) + "/" + total);
                }
            });
        }
        // false jumps to the start page without a scroll animation.
        pager.setCurrentItem(index, false);
    }

    /**
     * Shows the pages of a RecyclerView adapter in the ViewPager: each page is one of its view
     * holders, made and bound when the pager asks for that page.
     */
    private static final class PageAdapter extends PagerAdapter {

        private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

        @SuppressWarnings("unchecked")
        private PageAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
            // The cast lets the adapter's typed createViewHolder and bindViewHolder be called with
            // a plain ViewHolder; it holds because the pager only passes back holders this adapter
            // made.
            mAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        }

        @Override
        public int getCount() {
            return mAdapter.getItemCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh holder is made for every page the pager instantiates and none is recycled,
            // so destroyItem only has to drop its view.
            RecyclerView.ViewHolder holder = mAdapter.createViewHolder(container, mAdapter.getItemViewType(position));
            mAdapter.bindViewHolder(holder, position);
            container.addView(holder.itemView);
            return holder;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the holder returned by instantiateItem, so its itemView is the view to
            // remove.
            container.removeView(((RecyclerView.ViewHolder) object).itemView);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return ((RecyclerView.ViewHolder) object).itemView == view;
        }
    }
}
