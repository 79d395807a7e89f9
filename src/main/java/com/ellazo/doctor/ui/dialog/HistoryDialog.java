/*
 * Shows a paged list of history records for one serial number in a dialog that slides in from the
 * right. The builder must get the activity first, because that call creates the adapter and
 * supplies the lifecycle owner. Then it needs the serial number, then the view model, which
 * subscribes to record data and sends the first request. Pull-to-refresh restarts at page 1 and
 * replaces the list, while load-more asks for the next page and appends it. A tapped row hands its
 * id to the OnItemClick callback.
 */
package com.ellazo.doctor.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.base.BaseActivity;
import com.ellazo.base.BaseAdapter;
import com.ellazo.base.BaseDialog;
import com.ellazo.base.widget.AlphaImageView;
import com.ellazo.base.widget.WrapRecyclerView;
import com.ellazo.doctor.R;
import com.ellazo.doctor.net.bean.response.HistoryRecordResponse;
import com.ellazo.doctor.ui.adapter.HistoryRecordAdapter;
import com.ellazo.doctor.ui.viewmodel.ReplyChartViewModel;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class HistoryDialog {

    public interface OnItemClick {
        void setOnItemClick(String id);
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> implements OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {

        private BaseActivity mBaseActivity;
        private ReplyChartViewModel mReplyChartViewModel;
        private String mCurrSerialNo;
        /**
         * Page number sent to the view model, starting at 1. Load-more raises it by one, not by
         * mRecordLimit, and the response observer uses the value 1 to choose between replacing and
         * appending.
         */
        private int mRecordOffset = 1;
        private int mRecordLimit = 10;
        /**
         * Total record count from the last response. It stays -1 until the first response arrives,
         * so a load-more before that finds a count of 0 >= -1 and stops.
         */
        private int mRecordTotal = -1;

        private OnItemClick mOnItemClick;

        private AlphaImageView mIvClose;
        private ShapeTextView mTvCloseDialog;
        private SmartRefreshLayout mRefreshLayout;
        private WrapRecyclerView mRvRecordHistory;

        private HistoryRecordAdapter mHistoryRecordAdapter;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_record_history);
            setAnimStyle(BaseDialog.ANIM_RIGHT);
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            // The dialog takes 80% of the screen width, so a screen 1080 px wide gives 864.
            setWidth(context.getResources().getDisplayMetrics().widthPixels * 8 / 10);


            mIvClose = findViewById(R.id.iv_close);
            mTvCloseDialog = findViewById(R.id.tv_close_dialog);
            mRefreshLayout = findViewById(R.id.refresh_layout);
            mRvRecordHistory = findViewById(R.id.rv_record_history);

            mRefreshLayout.setOnRefreshLoadMoreListener(this);

            setOnClickListener(mIvClose, mTvCloseDialog);
        }

        public Builder setBaseActivity(BaseActivity baseActivity) {
            mBaseActivity = baseActivity;
            mHistoryRecordAdapter = new HistoryRecordAdapter(mBaseActivity);
            mHistoryRecordAdapter.setOnItemClickListener(this);
            mRvRecordHistory.setAdapter(mHistoryRecordAdapter);
            return this;
        }

        public Builder setSerialNo(String serialNo) {
            mCurrSerialNo = serialNo;
            return this;
        }

        public Builder setOnItemClick(OnItemClick mOnItemClick) {
            this.mOnItemClick = mOnItemClick;
            return this;
        }

        public Builder setViewModel(ReplyChartViewModel replyChartViewModel) {
            this.mReplyChartViewModel = replyChartViewModel;
            // The observer uses mBaseActivity as its lifecycle owner, so setBaseActivity must run
            // first; that call also creates the adapter this observer fills.
            mReplyChartViewModel.getRecordData().observe(mBaseActivity, new Observer<HistoryRecordResponse>() {
                @Override
                public void onChanged(HistoryRecordResponse response) {
                    mRecordTotal = response.getTotal();
                    // Both finish calls run on every response, because the same result can end
                    // either a refresh or a load-more.
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                    if (mRecordOffset == 1) {
                        mHistoryRecordAdapter.setData(response.getList());
                    } else {
                        mHistoryRecordAdapter.addData(response.getList());
                    }
                }
            });

            // The first page is requested only if setSerialNo was called before this method with a
            // non-empty value.
            if (!TextUtils.isEmpty(mCurrSerialNo)) {
                mReplyChartViewModel.getRecordHistory(mCurrSerialNo, mRecordOffset, mRecordLimit);
            }

            return this;
        }

        @Override
        public void onClick(View view) {
            if (view == mIvClose || view == mTvCloseDialog) {
                HistoryDialog.Builder.this.dismiss();
            }
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Example with a total of 23 and a limit of 10: pages 1, 2 and 3 bring the count to
            // 10, 20 and 23. The next load-more sees 23 >= 23, marks the last page and tells the
            // layout there is no more data instead of requesting again.
            if (mHistoryRecordAdapter.getCount() >= mRecordTotal) {
                mHistoryRecordAdapter.setLastPage(mHistoryRecordAdapter.getCount() >= mRecordTotal);
                refreshLayout.setNoMoreData(mHistoryRecordAdapter.isLastPage());
                return;
            }
            ++mRecordOffset;
            mReplyChartViewModel.getRecordHistory(mCurrSerialNo, mRecordOffset, mRecordLimit);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Going back to page 1 makes the observer replace the list rather than append to it.
            mRecordOffset = 1;
            mReplyChartViewModel.getRecordHistory(mCurrSerialNo, mRecordOffset, mRecordLimit);
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // Nothing is reported when no callback is set or the adapter holds no data.
            if (mOnItemClick == null) {
                return;
            }
            if (mHistoryRecordAdapter.getData() == null) {
                return;
            }
            HistoryRecordResponse.ListDTO item = mHistoryRecordAdapter.getItem(position);
            mOnItemClick.setOnItemClick(item.getId());
        }
    }
}
