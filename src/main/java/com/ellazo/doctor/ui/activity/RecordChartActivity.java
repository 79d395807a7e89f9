/*
 * Shows a saved record chart whose data arrives as a JSON string in the txData intent extra.
 * RecordSave parses that string into TimeData points for the RecordView, and the back image
 * finishes the activity.
 */
package com.ellazo.doctor.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.ellazo.doctor.base.BaseActivity;
import com.ellazo.doctor.databinding.ActivityRecordChartBinding;
import com.ellazo.doctor.record.RecordSave;
import com.ellazo.doctor.ui.view.RecordView;
import com.ellazo.doctor.utils.lkn.Listener;

import org.apache.commons.lang3.StringUtils;

public class RecordChartActivity extends BaseActivity {

    ActivityRecordChartBinding binding;
    private Listener.TimeData[] datas;
    RecordView  recordView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecordChartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setOnClick();
        // Runs after setContentView, since both helpers read views from the inflated binding.
        intView();
    }

    private void setOnClick() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void intView() {
        recordView = binding.recordView;
        String txData =getIntent().getStringExtra("txData");
        // A missing or blank extra skips parsing, so datas stays null and setDatas receives null.
        if (StringUtils.isNotBlank(txData)){
            datas = RecordSave.readJsonData(txData);
        }
        recordView.setDatas(datas);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
