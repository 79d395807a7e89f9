/*
 * Loads the full data of one monitoring record by id and exposes it through a single LiveData,
 * checking the network first and routing errors to setFailedMessage.
 */
package com.ellazo.doctor.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellazo.doctor.app.BaseViewModel;
import com.ellazo.doctor.net.bean.response.MonitorFullDataResponse;
import com.ellazo.doctor.net.http.BaseCallBack;
import com.ellazo.doctor.net.http.MainHttp;

public class RecordViewViewModel extends BaseViewModel {
    private final MutableLiveData<MonitorFullDataResponse> mDataLiveData = new MutableLiveData<>();


    /**
     * When the base class reports no network, setNetError is raised and no request is sent, so
     * mDataLiveData keeps whatever it last held.
     */
    public void getRecordViewFull(String id) {
        if (!hasNet()) {
            setNetError();
            return;
        }
        MainHttp.get().getMonitorFullData(id, new BaseCallBack<MonitorFullDataResponse>() {
            @Override
            public void onSucceed(MonitorFullDataResponse data) {
                // Only a non-null result is published. An error leaves the LiveData unchanged and
                // is reported through setFailedMessage().
                if (data != null) mDataLiveData.setValue(data);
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

}
