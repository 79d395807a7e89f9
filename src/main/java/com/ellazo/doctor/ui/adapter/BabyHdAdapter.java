/*
 * Shows a plain list of strings, one text view per row, using the adapter_baby_hd layout.
 */
package com.ellazo.doctor.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppAdapter;

/**
 * 新生儿高胆查询数据
 */
public class BabyHdAdapter extends AppAdapter<String> {

    public BabyHdAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BabyHdAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BabyHdAdapter.ViewHolder();
    }

    private final class ViewHolder extends  AppAdapter<?>.ViewHolder  {

        private final TextView mTvContent;


        private ViewHolder() {
            super(R.layout.adapter_baby_hd);
            mTvContent = findViewById(R.id.tv_content);
        }

        @Override
        public void onBindView(int position) {
            String context = getItem(position);
            // Null entries are skipped, so a recycled row keeps the text from its earlier binding.
            if (context != null) {
                mTvContent.setText(context);

            }
        }
    }
}
