/*
 * Binds history records into timeline rows, each with dates, two log texts and a nested grid of
 * pictures. Each holder owns its own HisImageAdapter and acts as that adapter's item click
 * listener. Tapping a picture therefore opens a preview of that record's full picture list,
 * starting at the tapped index.
 */
package com.ellazo.doctor.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.base.BaseAdapter;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppAdapter;
import com.ellazo.doctor.net.bean.response.HisRecordResponse;
import com.ellazo.doctor.ui.activity.ImagePreviewActivity;
import com.ellazo.doctor.utils.ListUtils;
import com.hjq.shape.view.ShapeImageView;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 联系史
 */
public class ContactHistoryAdapter extends AppAdapter<HisRecordResponse.ListDTO> {

    public ContactHistoryAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ContactHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactHistoryAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder implements BaseAdapter.OnItemClickListener {

        private final ShapeImageView mIvCurr;
        private final AppCompatTextView mTvHisDate;
        private final AppCompatTextView mTvUploadTime;
        private final AppCompatTextView mTvHealthLog;
        private final AppCompatTextView mTvFetalLog;
        private final RecyclerView mRvImage;
        private final TextView mTvProgressFullLine;
        private final HisImageAdapter mHisImageAdapter;

        /**
         * Starting list handed to the nested adapter; each bind replaces its contents through
         * setData.
         */
        private List<String> imageList = new ArrayList<>();

        private ViewHolder() {
            super(R.layout.adapter_contact_history);
            mTvProgressFullLine = findViewById(R.id.tv_progress_full_line);
            mIvCurr = findViewById(R.id.iv_curr);
            mTvHisDate = findViewById(R.id.tv_his_date);
            mTvUploadTime = findViewById(R.id.tv_upload_time);
            mTvHealthLog = findViewById(R.id.tv_health_log);
            mTvFetalLog = findViewById(R.id.tv_fetal_log);
            mRvImage = findViewById(R.id.rv_image);

            // The nested adapter, its listener and the grid spacing are set once per holder rather
            // than per bind, so rebinding only swaps the data.
            mHisImageAdapter = new HisImageAdapter(getContext(), imageList);
            mHisImageAdapter.setOnItemClickListener(this);
            mRvImage.setAdapter(mHisImageAdapter);
            // Disables item animations on the picture grid, so replacing its data on each bind is
            // not animated.
            mRvImage.setItemAnimator(null);
            mRvImage.addItemDecoration(new GridSpaceDecoration((int) getResources().getDimension(com.ellazo.base.R.dimen.dp_3)));

        }

        @Override
        public void onBindView(int position) {
            HisRecordResponse.ListDTO listDTO = getItem(position);
            // The connecting timeline line is hidden when the list holds exactly one record and
            // shown for any larger count.
            if (getItemCount() == 1) {

                mTvProgressFullLine.setVisibility(View.GONE);
            } else {
                mTvProgressFullLine.setVisibility(View.VISIBLE);
            }
            // When the item is null, the previous record's texts and pictures stay on screen.
            if (listDTO != null) {
                mTvHisDate.setText(listDTO.getHisYunZhouConvert());
                mTvUploadTime.setText(listDTO.getCreateTime());
                mTvHealthLog.setText(listDTO.getHealthLog2());
                mTvFetalLog.setText(listDTO.getFetalLog2());

                mHisImageAdapter.setData(listDTO.getPicUrlList());
                // An empty or missing picture list collapses the grid with GONE, so it takes no
                // space.
                if (!ListUtils.isEmpty(listDTO.getPicUrlList())) {
                    mRvImage.setVisibility(View.VISIBLE);
                } else {
                    mRvImage.setVisibility(View.GONE);
                }
            }

        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // Passes the nested adapter's current list, with the tapped position as the starting
            // index.
            ImagePreviewActivity.start(getContext(), mHisImageAdapter.getData(), position);
        }
    }
}
