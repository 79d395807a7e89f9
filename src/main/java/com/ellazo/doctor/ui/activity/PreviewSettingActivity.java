/*
 * Lets the user pick how many chart minutes go on one line of the waveform preview, from three
 * fixed choices labelled 1 to 3, and saves that choice. A RecyclerView with a PickerLayoutManager
 * shows the choices. The adapter's pickPosition decides which row is highlighted, and both item
 * clicks and the manager's onPicked callback update it. The value is stored in BaseSingleUser's
 * chartMin as position plus one: initData restores it when the page opens, and the save button
 * writes it, posts a ResizeEvent and closes the page.
 */
package com.ellazo.doctor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.base.BaseAdapter;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.app.AppAdapter;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.databinding.ActivityPreviewSettingBinding;
import com.ellazo.doctor.event.ResizeEvent;
import com.ellazo.doctor.ui.dialog.PickerLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 监护仪波形预览设置
 */
public class PreviewSettingActivity extends AppActivity<ActivityPreviewSettingBinding> implements  PickerLayoutManager.OnPickerListener{
    public static void start(Context context) {
        context.startActivity(new Intent(context, PreviewSettingActivity.class));
    }

    private PickerAdapter mSelectAdapter;
    private PickerLayoutManager mSelectManager;

    @Override
    protected ActivityPreviewSettingBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityPreviewSettingBinding.inflate(inflater);
    }

    /**
     * 是否需要设置状态栏文字为深色
     */
    @Override
    protected boolean isStatusBarDarkFont() {
        // Inverts whatever the base activity returns, so this page uses the opposite status bar
        // text shade from the default.
        return !super.isStatusBarDarkFont();
    }

    @Override
    protected void initView() {
        mSelectAdapter = new PickerAdapter(getActivity());
        mSelectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                //点击选择
                mSelectAdapter.setPickPosition(position);
                // Also scrolls the list to the tapped row, because saving reads the position from
                // the layout manager rather than from the adapter's highlight.
                getBinding().rvSelect.smoothScrollToPosition(position);
            }
        });
        ArrayList<String> strings = new ArrayList<>(3);
        strings.add("1");strings.add("2");strings.add("3");
        mSelectAdapter.setData(strings);
        mSelectManager = new PickerLayoutManager.Builder(getActivity()).build();
        getBinding().rvSelect.setLayoutManager(mSelectManager);
        getBinding().rvSelect.setAdapter(mSelectAdapter);
        mSelectManager.setOnPickerListener(this);
        setOnClickListener(R.id.stv_save);


    }

    @Override
    protected void initData() {
        int chartMin = BaseSingleUser.getInstance().getChartMin();
        // Only a positive stored value is restored, converted back to a position: chartMin 3
        // scrolls to and highlights position 2. With 0 or less nothing is restored and
        // pickPosition stays -1, so no row is highlighted until a pick happens.
        if (chartMin>0){
            getBinding().rvSelect.scrollToPosition(chartMin-1);
            mSelectAdapter.setPickPosition(chartMin-1);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().stvSave){
            // Stores the manager's picked position plus one, so the third row (label 3, position
            // 2) saves 3. RecordChartActivity2 reads this same value and also listens for the
            // ResizeEvent posted below.
            int pickedPosition = mSelectManager.getPickedPosition();
            int i = pickedPosition + 1;
            BaseSingleUser.getInstance().setChartMin(i);
            toast("保存成功");
            //发送一个事件
            EventBus.getDefault().post(new ResizeEvent());
            finish();
        }
    }


    /**
     * 当前是否被选中回调
     */
    @Override
    public void onPicked(RecyclerView recyclerView, int position) {
        // Keeps the highlight in step with the row the picker manager reports, which is also the
        // position that save reads.
        mSelectAdapter.setPickPosition(position);
        Timber.d("onPicked: %s ",position);
    }

    private static final class PickerAdapter extends AppAdapter<String> {

        /**
         * -1 matches no adapter position, so every row binds unhighlighted until setPickPosition
         * is called.
         */
        private int pickPosition = -1;
        private PickerAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new ViewHolder();
        }

        public void setPickPosition(int pickPosition){
            this.pickPosition = pickPosition;
            // Rebinds every row, not just the new one, so the row that was highlighted before
            // returns to the grey style.
            notifyDataSetChanged();
        }
        private final class ViewHolder extends BaseAdapter<?>.ViewHolder {

            private final TextView mTvBg;
            private final AppCompatTextView mTvPickerName,mTvPickerNameAfter;

            ViewHolder() {
                super(R.layout.adapter_preview_setting);
                mTvBg = findViewById(R.id.tv_bg);
                mTvPickerName = findViewById(R.id.tv_picker_name);
                mTvPickerNameAfter = findViewById(R.id.tv_picker_name_after);
            }

            @Override
            public void onBindView(int position) {
                Context context = getContext();
                // The layout manager lookup here only feeds the log line. The highlight below
                // depends only on the adapter's pickPosition.
                if (getRecyclerView() != null){
                    PickerLayoutManager layoutManager = (PickerLayoutManager) getRecyclerView().getLayoutManager();
                    if (layoutManager != null){
                        int pickedPosition = layoutManager.getPickedPosition();
                        Timber.d("onBindView: %s %s  %s ",getRecyclerView(),layoutManager,pickedPosition);
                    }
                }
                // The picked row gets color_main on both labels and a visible background view.
                // Every other row gets color_666666, and its background is removed with GONE.
                if (position == pickPosition){
                    mTvPickerName.setTextColor(ContextCompat.getColor(context,R.color.color_main));
                    mTvPickerNameAfter.setTextColor(ContextCompat.getColor(context,R.color.color_main));
                    mTvBg.setVisibility(View.VISIBLE);
                }else {
                    mTvPickerName.setTextColor(ContextCompat.getColor(context,R.color.color_666666));
                    mTvPickerNameAfter.setTextColor(ContextCompat.getColor(context,R.color.color_666666));
                    mTvBg.setVisibility(View.GONE);
                }
                mTvPickerName.setText(getItem(position));
            }
        }
    }
}
