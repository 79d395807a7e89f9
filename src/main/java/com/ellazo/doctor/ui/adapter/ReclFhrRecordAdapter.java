/*
 * Binds monitoring records into a recycler list. Each row shows the record number, the patient
 * name with serial number, the pregnancy week, the start and total time, the reply line and a
 * colored status label. Its view button opens RecordViewActivity for that record. When the last
 * row binds, a footer is inflated into that row, and the row and footer go to the OnItemClick
 * listener. That listener must be registered through setOnITEMClickListener before that bind. The
 * adapter keeps the latest row and footer in fields, replacing them on each last-row bind.
 */
package com.ellazo.doctor.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.doctor.R;
import com.ellazo.doctor.base.BaseRecyclerAdapter;
import com.ellazo.doctor.net.bean.response.MonitorPageResponse;
import com.ellazo.doctor.ui.activity.RecordViewActivity;

import org.apache.commons.lang3.StringUtils;

public class ReclFhrRecordAdapter extends BaseRecyclerAdapter<MonitorPageResponse.DataDTO.ListDTO> {
    private static final String TAG = ReclFhrRecordAdapter.class.getName();
    /**
     * Used for color resources, for inflating the footer and for starting the record activity.
     */
    private Context mContext;

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_SEE_MORE = 1;
    /**
     * Holds the footer from the most recent last-row bind and is overwritten each time the last
     * row binds again.
     */
    private View footView;
    /**
     * Root LinearLayout of the row that most recently received the footer.
     */
    private LinearLayout currentItem;

    public ReclFhrRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The view type is ignored, so every row inflates adapter_recl_fhr_record.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_recl_fhr_record;
    }



    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        MonitorPageResponse.DataDTO.ListDTO fhrDataVo = getItem(position);
        TextView txtDataNo = holder.getView(R.id.txtDataNo);
        TextView txtStatus = holder.getView(R.id.txtStatus);
        TextView txtStartTime = holder.getView(R.id.txtStartTime);
        TextView txtTotalTime = holder.getView(R.id.txtTotalTime);
        TextView txtName = holder.getView(R.id.txtName);
        TextView txtYunZhou = holder.getView(R.id.txtYunZhou);
        TextView txtReplyTime = holder.getView(R.id.txtReplyTime);
        LinearLayout view = holder.getView(R.id.llItemView);
        LinearLayout llbtnMore = holder.getView(R.id.llbtnMore);
        Button btnView = holder.getView(R.id.btnView);
        View viewLine = holder.getView(R.id.viewLine);

        // Status codes 0, 1 and 2 each get their own label and color. Any other value sets
        // nothing, so txtStatus keeps whatever the layout or an earlier bind gave it.
        if (fhrDataVo.getDataStatus() == 0) {
            txtStatus.setText("正常");
            txtStatus.setTextColor(mContext.getResources().getColor(R.color.color_23c288));
        } else if (fhrDataVo.getDataStatus() == 1) {
            txtStatus.setText("风险");
            txtStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFBC47));
        } else if (fhrDataVo.getDataStatus() == 2) {
            txtStatus.setText("异常");
            txtStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0000));
        }



        // The listener captures this bind's item, so a tap opens RecordViewActivity for the record
        // shown at bind time. The record id goes in as a string extra under "id".
        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RecordViewActivity.class);
                intent.putExtra("id", fhrDataVo.getId().toString());
                mContext.startActivity(intent);
            }
        });

        // For example, name "A" and serial "7" show as "A(7)". A null part is printed as "null".
        txtName.setText(fhrDataVo.getName() + "(" + fhrDataVo.getSerialNo() + ")");
        txtDataNo.setText(fhrDataVo.getDataNo().toString());
        // Turns the week,day pair into the display form, e.g. "28,3" becomes "28周+3". A null value
        // shows as empty.
        txtYunZhou.setText(StringUtils.replace(fhrDataVo.getNowYunZhou(), ",", "周+"));
        txtStartTime.setText(fhrDataVo.getStartTime());
        txtTotalTime.setText(fhrDataVo.getTotalTime());
        // defaultString turns a null doctor name or reply time into "". %S upper-cases both
        // values, so if both are null the text is just "回复" followed by two spaces.
        txtReplyTime.setText(String.format("%S回复  %S", StringUtils.defaultString(fhrDataVo.getReplydocName()), StringUtils.defaultString(fhrDataVo.getReplyTime())));
        // getBottom returns 1 only for the final position, so only the last row gets the footer.
        // With a single item that is position 0.
        if (getBottom(position) == 1) {
            Log.d(TAG, "onBindViewHolder: 加载更多中。。。");
            TextView tv = new TextView(mContext);
            tv.setText("加载更多");
            currentItem = (LinearLayout) holder.itemView;
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) currentItem.getLayoutParams();
            // The margin is in pixels and is set on the row's existing layout params.
            // requestLayout makes the new margin take effect.
            layoutParams.bottomMargin = 20;
            currentItem.requestLayout();
            // The footer is inflated without a parent and then appended as the last child of the
            // row's root LinearLayout, so it appears below the row's content.
            footView = LayoutInflater.from(mContext).inflate(R.layout.recycler_item_foot, null, false);
            currentItem.addView(footView);
            // There is no null check here, so a listener has to be set before the last row is
            // bound.
            onItemClick.onItemClick(position, currentItem, footView);
        } else {
            Log.d(TAG, "onBindViewHolder: 没有跟更多了。。。");
        }
    }

    /**
     * Returns 1 for position getItemCount() - 1 and TYPE_NORMAL (0) otherwise. For example, with 5
     * items only position 4 yields 1.
     */
    public int getBottom(int position) {
        if (position == (getItemCount() - 1)) {
            return 1;
        }
        return TYPE_NORMAL;
    }

    /**
     * Receives the last row's position, its root layout and the footer just added to it.
     */
    private OnItemClick onItemClick;

    public void setOnITEMClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(int position, LinearLayout currentItem, View footView);
    }

    /**
     * Using the position as the view type gives each row a distinct type.
     */
    public int getItemViewType(int position) {
        return position;
    }

}
