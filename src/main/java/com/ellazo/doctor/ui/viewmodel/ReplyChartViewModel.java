/*
 * Serves a chart screen with two independent requests: the full monitoring data for one record and
 * a paged history of records. Each result lands in its own LiveData, while failures from both
 * share setFailedMessage.
 */
package com.ellazo.doctor.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellazo.doctor.app.BaseViewModel;
import com.ellazo.doctor.net.bean.response.HistoryRecordResponse;
import com.ellazo.doctor.net.bean.response.MonitorFullDataResponse;
import com.ellazo.doctor.net.http.BaseCallBack;
import com.ellazo.doctor.net.http.MainHttp;

public class ReplyChartViewModel extends BaseViewModel {

    private final MutableLiveData<MonitorFullDataResponse> mDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<HistoryRecordResponse> mRecordData = new MutableLiveData<>();




    public void getRecordView(String objId) {
        if (!hasNet()) {
            setNetError();
            return;
        }
        MainHttp.get().getMonitorFullData(objId, new BaseCallBack<MonitorFullDataResponse>() {
            @Override
            public void onSucceed(MonitorFullDataResponse data) {
                // Unlike RecordViewViewModel, the result is published without a null check, so a
                // null response reaches observers as null.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onError(String errorMsg) {
                setFailedMessage(errorMsg);
            }
        });
    }

    public void getRecordHistory(String id, int pageNum, int pageSize) {
        if (!hasNet()) {
            setNetError();
            return;
        }
        // id, pageNum and pageSize are forwarded unchanged. Each call replaces the LiveData value
        // rather than appending to it, so the caller keeps track of which page it holds.
        MainHttp.get().getRecordHistory(id, pageNum, pageSize, new BaseCallBack<HistoryRecordResponse>() {
            @Override
            public void onSucceed(HistoryRecordResponse data) {
                mRecordData.setValue(data);
            }

            @Override
            public void onError(String errorMsg) {
                setFailedMessage(errorMsg);
            }
        });
    }

    public LiveData<MonitorFullDataResponse> getDataLiveData() {
        return mDataLiveData;
    }


    public LiveData<HistoryRecordResponse> getRecordData() {
        return mRecordData;
    }
}
