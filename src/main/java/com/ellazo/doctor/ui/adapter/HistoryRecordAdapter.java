/*
 * Binds history records to rows showing the upload time, status name and data number, with a
 * coloured status badge. The row background is highlighted for the record marked as selected. The
 * badge colour depends on two fields. The reply status decides whether the record is still
 * pending, and only a replied record is coloured by its data status through the DataStatus checks.
 */
package com.ellazo.doctor.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppAdapter;
import com.ellazo.doctor.data.DataStatus;
import com.ellazo.doctor.net.bean.response.HistoryRecordResponse;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public class HistoryRecordAdapter extends AppAdapter<HistoryRecordResponse.ListDTO> {

    public HistoryRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * Holds the row's views, found once when the holder is built from adapter_history_record.
     */
    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final ShapeRelativeLayout mRlContainer;
        private final ImageView mIvTime;
        private final TextView mTvTime;
        private final ImageView mIvArrow;
        private final FrameLayout mFlStateContainer;
        private final ShapeTextView mStvState;
        private final TextView mTvNo;

        private ViewHolder() {
            super(R.layout.adapter_history_record);

            mRlContainer = findViewById(R.id.rl_container);
            mIvTime = findViewById(R.id.iv_time);
            mTvTime = findViewById(R.id.tv_time);
            mIvArrow = findViewById(R.id.iv_arrow);
            mFlStateContainer = findViewById(R.id.fl_state_container);
            mStvState = findViewById(R.id.stv_state);
            mTvNo = findViewById(R.id.tv_no);
        }

        @Override
        public void onBindView(int position) {
            Context context = getContext();
            HistoryRecordResponse.ListDTO historyRecord = getItem(position);
            // A null item skips binding entirely.
            if (historyRecord == null) {
                return;
            }
            mTvTime.setText(historyRecord.getUpTime());
            // The badge text always comes from getDsName, whichever colour branch is picked below.
            mStvState.setText(historyRecord.getDsName());
            mTvNo.setText(historyRecord.getDataNo());
            // If either status is missing, the badge gets the waiting colours.
            //0等待回复，1已回复
            if (historyRecord.getDataStatus() == null || historyRecord.getDoStatus() == null
                    || historyRecord.getDoStatus() == 0) {
                // Pending look: a light grey fill with grey text. A record with doStatus 0 and a
                // normal data status still lands here, because the null and reply checks come
                // first.
                mStvState.getShapeDrawableBuilder()
                        .setSolidColor(getResources().getColor(R.color.color_F9F9F9))
                        .intoBackground();
                mStvState.setTextColor(getResources().getColor(R.color.color_666666));
            } else if (historyRecord.getDataStatus() != null) {
                // Replied records are coloured by data status, checked in the order normal, risk,
                // exception, repeat. Each status has its own fill and white text, and the first
                // match wins. For example, doStatus 1 with a risk status gives a color_FFBC47
                // fill.
                if (DataStatus.isNormal(historyRecord.getDataStatus())) {
                    mStvState.getShapeDrawableBuilder()
                            .setSolidColor(getResources().getColor(R.color.color_23c288))
                            .intoBackground();
                    mStvState.setTextColor(getResources().getColor(R.color.white));
                } else if (DataStatus.isRisk(historyRecord.getDataStatus())) {
                    mStvState.getShapeDrawableBuilder()
                            .setSolidColor(getResources().getColor(R.color.color_FFBC47))
                            .intoBackground();
                    mStvState.setTextColor(getResources().getColor(R.color.white));
                } else if (DataStatus.isException(historyRecord.getDataStatus())) {
                    mStvState.getShapeDrawableBuilder()
                            .setSolidColor(getResources().getColor(R.color.color_FF0000))
                            .intoBackground();
                    mStvState.setTextColor(getResources().getColor(R.color.white));
                } else if (DataStatus.isRepeat(historyRecord.getDataStatus())) {
                    mStvState.getShapeDrawableBuilder()
                            .setSolidColor(getResources().getColor(R.color.color_repeat))
                            .intoBackground();
                    mStvState.setTextColor(getResources().getColor(R.color.white));
                }
            }
            // The selection flag is stored on the record itself, so the highlight follows the data
            // when rows are recycled. Like any RecyclerView data change, a new isClickSelect value
            // only shows after the row is rebound.
            if (historyRecord.isClickSelect()) {
                mRlContainer.getShapeDrawableBuilder()
                        .setSolidColor(getResources().getColor(R.color.color_FFFFECEF))
                        .intoBackground();
            } else {
                mRlContainer.getShapeDrawableBuilder()
                        .setSolidColor(getResources().getColor(R.color.white))
                        .intoBackground();
            }
        }
    }
}
