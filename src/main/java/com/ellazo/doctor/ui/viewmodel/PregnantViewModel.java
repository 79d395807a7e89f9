/*
 * Fetches the paged list for the pregnancy view and the monitoring records, publishing each
 * through its own LiveData after the base class's network check. The monitoring path also enriches
 * each record before publishing it, splitting its upload time into separate date and time fields
 * for display. Errors from both requests go to setFailedMessage.
 */
package com.ellazo.doctor.ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellazo.doctor.app.BaseViewModel;
import com.ellazo.doctor.net.bean.response.PregnantMonitorResponse;
import com.ellazo.doctor.net.bean.response.PregnantResponse;
import com.ellazo.doctor.net.http.BaseCallBack;
import com.ellazo.doctor.net.http.MainHttp;
import com.ellazo.doctor.utils.ListUtils;
import com.ellazo.doctor.utils.TimeUtils;

public class PregnantViewModel extends BaseViewModel {
    private MutableLiveData<PregnantResponse> mPregnantLiveData = new MutableLiveData<>();
    private MutableLiveData<PregnantMonitorResponse> mPregnantMonitorLiveData = new MutableLiveData<>();


    /**
     * pageNum, pageSize, type and outPatientNo go to MainHttp unchanged. A null result is skipped,
     * so the LiveData keeps its last list.
     */
    public void getWomenPageList(int pageNum, int pageSize, String type, String outPatientNo) {
        if (!hasNet()) {
            setNetError();
            return;
        }
        MainHttp.get().getWomenPageList(pageNum, pageSize, type, outPatientNo, new BaseCallBack<PregnantResponse>() {
            @Override
            public void onSucceed(PregnantResponse data) {
                if (data != null) mPregnantLiveData.setValue(data);
            }

            @Override
            public void onError(String errorMsg) {
                setFailedMessage(errorMsg);
            }
        });
    }

    public void getMonitorPage(int pageNum, String beginTime, String endTime, String inDate, String outDate, String outPatientNo,
                               String patientName, String uploadMode, String tagStatus) {
        if (!hasNet()) {
            setNetError();
            return;
        }
        MainHttp.get().getMonitorPage(beginTime, endTime, inDate, outDate, outPatientNo, patientName, uploadMode, tagStatus, new BaseCallBack<PregnantMonitorResponse>() {
            @Override
            public void onSucceed(PregnantMonitorResponse data) {
                if (data != null) {
                    if (!ListUtils.isEmpty(data.getList())) {
                        //01.把时分秒转换 年月日以及时分秒
                        for (PregnantMonitorResponse.ListResponse listResponse : data.getList()) {
                            // The try sits inside the loop, so a record whose time fails to
                            // convert is only logged and the remaining records are still
                            // processed.
                            try {
                                // Only an upTime of exactly 19 characters is split; an empty value
                                // or one of another length leaves upTimeYear and upTimeHour unset.
                                // TimeUtils.convertFormat is called twice on the same string, once
                                // to produce the yyyy-MM-dd part and once to produce the HH:mm:ss
                                // part.
                                if (!TextUtils.isEmpty(listResponse.getUpTime()) && listResponse.getUpTime().length() == 19) {
                                    String yearTime = TimeUtils.convertFormat(listResponse.getUpTime(), "yyyy-MM-dd");
                                    String hourTime = TimeUtils.convertFormat(listResponse.getUpTime(), "HH:mm:ss");
                                    listResponse.setUpTimeYear(yearTime);
                                    listResponse.setUpTimeHour(hourTime);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The response is published after the loop, even when its list is empty, so
                    // observers receive the records with their split time fields already filled.
                    mPregnantMonitorLiveData.setValue(data);
                }
            }

            @Override
            public void onError(String errorMsg) {
                setFailedMessage(errorMsg);
            }
        });
    }

    public LiveData<PregnantResponse> getPregnantLiveData() {
        return mPregnantLiveData;
    }

    public MutableLiveData<PregnantMonitorResponse> getPregnantMonitorLiveData() {
        return mPregnantMonitorLiveData;
    }
}
