/*
 * Loads two paged lists from the same getPageDoctor endpoint, one of reports awaiting a reply and
 * one of reports already replied to, after a network check. A separate LiveData per list lets both
 * views observe independently even though the requests share one endpoint.
 */
package com.ellazo.doctor.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellazo.doctor.app.BaseViewModel;
import com.ellazo.doctor.net.bean.response.PageDoctListResponse;
import com.ellazo.doctor.net.http.BaseCallBack;
import com.ellazo.doctor.net.http.MainHttp;

public class ReportViewModel extends BaseViewModel {
    private final MutableLiveData<PageDoctListResponse> mWaitReplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<PageDoctListResponse> mAlreadyReplyLiveData = new MutableLiveData<>();

    public void getWaitReply(int pageNum, int pageSize, String patientName, String outPatientNo, String uploadDate) {
        //01.先校验网络
        if (!hasNet()){
            setNetError();
            return;
        }
        // The fixed "0" is what separates this request from getAlreadyReply's "1", and the
        // upload-time filter is passed as an empty string. patientName, outPatientNo and
        // uploadDate narrow the query. A null result is still published.
        MainHttp.get().getPageDoctor("0", "", patientName, outPatientNo, uploadDate, pageNum, pageSize, new BaseCallBack<PageDoctListResponse>() {
            @Override
            public void onSucceed(PageDoctListResponse data) {
                mWaitReplyLiveData.setValue(data);
            }

            @Override
            public void onError(String errorMsg) {
                setFailedMessage(errorMsg);
            }
        });
    }


    public void getAlreadyReply(int pageNum, int pageSize, String uploadTime, String patientName, String outPatientNo, String uploadDate) {
        //01.先校验网络
        if (!hasNet()){
            setNetError();
            return;
        }
        // This is the same call with "1" and the caller's uploadTime; here a null result is
        // dropped, so the previous page stays visible.
        MainHttp.get().getPageDoctor("1", uploadTime, patientName, outPatientNo, uploadDate, pageNum, pageSize, new BaseCallBack<PageDoctListResponse>() {
            @Override
            public void onSucceed(PageDoctListResponse data) {
                if (data != null) mAlreadyReplyLiveData.setValue(data);
            }

            @Override
            public void onError(String errorMsg) {
                setFailedMessage(errorMsg);
            }
        });
    }

    public LiveData<PageDoctListResponse> getWaitReplyLiveData() {
        return mWaitReplyLiveData;
    }

    public LiveData<PageDoctListResponse> getAlreadyReplyLiveData() {
        return mAlreadyReplyLiveData;

    }
}
