/*
 * Binds monitoring records that are waiting for a reply. Each row shows the record number, the
 * patient name with serial number, the start and total time and the pregnancy week. Its reply
 * button opens ReplyChartActivity for that record. Binding the last row inflates a footer into it
 * and hands the row and footer to the OnItemClick listener, which must be registered through
 * setOnITEMClickListener first. The latest row and footer are kept in fields and replaced on each
 * last-row bind.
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
import com.ellazo.doctor.ui.activity.ReplyChartActivity;

import org.apache.commons.lang3.StringUtils;

public class ReclWaitRecordAdapter extends BaseRecyclerAdapter<MonitorPageResponse.DataDTO.ListDTO> {
    private static final String TAG = ReclWaitRecordAdapter.class.getName();
    private Context mContext;

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_SEE_MORE = 1;
    private View footView;
    private LinearLayout currentItem;

    public ReclWaitRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The view type is ignored, so every row inflates adapter_recl_wait_record.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_recl_wait_record;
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
        LinearLayout view = holder.getView(R.id.llItemView);
        LinearLayout llbtnMore = holder.getView(R.id.llbtnMore);
        Button btnReply = holder.getView(R.id.btnReply);
        View viewLine = holder.getView(R.id.viewLine);


        // The listener captures this bind's item, so a tap opens ReplyChartActivity for the record
        // shown at bind time. The record id goes in as a string extra under "id".
        btnReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReplyChartActivity.class);
                intent.putExtra("id", fhrDataVo.getId().toString());
                mContext.startActivity(intent);
            }
        });

        // For example, name "A" and serial "7" show as "A(7)". A null part is printed as "null".
        txtName.setText(fhrDataVo.getName() + "(" + fhrDataVo.getSerialNo() + ")");
        txtDataNo.setText(fhrDataVo.getDataNo().toString());
        txtStartTime.setText(fhrDataVo.getStartTime());
        txtTotalTime.setText(fhrDataVo.getTotalTime());
        // "28,3" becomes "28周+3". A null value shows as empty.
        txtYunZhou.setText(StringUtils.replace(fhrDataVo.getNowYunZhou(), ",", "周+"));


        // Only position getItemCount() - 1 passes this check, so exactly one row, the last, gets
        // the footer.
        if (getBottom(position) == 1) {
            Log.d(TAG, "onBindViewHolder: 加载更多中。。。");
            TextView tv = new TextView(mContext);
            tv.setText("加载更多");
            currentItem = (LinearLayout) holder.itemView;
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) currentItem.getLayoutParams();
            // The margin is in pixels on the row's existing layout params. requestLayout applies
            // it.
            layoutParams.bottomMargin = 20;
            currentItem.requestLayout();
            // The footer is inflated without a parent and appended as the last child of the row's
            // root LinearLayout.
            footView = LayoutInflater.from(mContext).inflate(R.layout.recycler_item_foot, null, false);
            currentItem.addView(footView);
            // This is dereferenced without a null check, so binding the last row needs a listener
            // set beforehand.
            onItemClick.onItemClick(position, currentItem, footView);
        } else {
            Log.d(TAG, "onBindViewHolder: 没有跟更多了。。。");
        }
    }

    /**
     * For example, with 3 items position 2 returns 1, and positions 0 and 1 return TYPE_NORMAL
     * (0).
     */
    public int getBottom(int position) {
        if (position == (getItemCount() - 1)) {
            return 1;
        }
        return TYPE_NORMAL;
    }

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
