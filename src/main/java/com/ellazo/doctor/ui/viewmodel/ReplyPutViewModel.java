/*
 * Backs a reply screen: it loads one monitoring record, submits the reply text with a status, and
 * fetches two supporting lists, the earlier reply records and the health readings taken before the
 * reply. Both lists are reshaped before publishing: image ids become download URLs carrying the
 * session token, and each health reading's JSON content is parsed into a typed object chosen by
 * its health type. Each result has its own LiveData, while every error goes through
 * setFailedMessage.
 */
package com.ellazo.doctor.ui.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellazo.doctor.app.BaseViewModel;
import com.ellazo.doctor.base.LongSession;
import com.ellazo.doctor.net.ApiUrl;
import com.ellazo.doctor.net.bean.TWComParse;
import com.ellazo.doctor.net.bean.XueTangComParse;
import com.ellazo.doctor.net.bean.XueyaComParse;
import com.ellazo.doctor.net.bean.XueyangComParse;
import com.ellazo.doctor.net.bean.response.BaseResponse;
import com.ellazo.doctor.net.bean.response.HisRecordResponse;
import com.ellazo.doctor.net.bean.response.MonitorFullDataResponse;
import com.ellazo.doctor.net.bean.response.NoneResponse;
import com.ellazo.doctor.net.bean.response.WmHealthResponse;
import com.ellazo.doctor.net.http.BaseCallBack;
import com.ellazo.doctor.net.http.MainHttp;
import com.ellazo.doctor.net.http.ResultCallBack;
import com.ellazo.doctor.utils.FastJsonUtils;
import com.ellazo.doctor.utils.ListUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ReplyPutViewModel extends BaseViewModel {

    private final MutableLiveData<MonitorFullDataResponse> mDataLiveData = new MutableLiveData<>();
    /**
     * Set to true after a successful upload; errors never write false here and only reach
     * setFailedMessage.
     */
    private final MutableLiveData<Boolean> mUploadLiveData = new MutableLiveData<>();

    /***
     * 历史干预记录
     */
    private final MutableLiveData<HisRecordResponse> mHistoryRecord = new MutableLiveData<>();


    /***
     * 干预之前的健康数据
     */
    private final MutableLiveData<WmHealthResponse> mHealthData = new MutableLiveData<>();


    public void getRecordViewFull(String id) {
        if (!hasNet()) {
            setNetError();
            return;
        }
        MainHttp.get().getMonitorFullData(id, new BaseCallBack<MonitorFullDataResponse>() {
            @Override
            public void onSucceed(MonitorFullDataResponse data) {
                // The response is published without a null check, replacing whatever the screen
                // showed before.
                mDataLiveData.setValue(data);
            }

            @Override
            public void onError(String errorMsg) {
                setFailedMessage(errorMsg);
            }
        });
    }


    public void uploadData(String id, int status, String content) {
        if (!hasNet()) {
            setNetError();
            return;
        }
        // The content is URL-encoded as UTF-8 before sending, so a space becomes + and non-ASCII
        // characters become percent escapes. If encoding throws, for example on null content, the
        // original string is sent as it is.
        try {
            content = URLEncoder.encode(content, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        MainHttp.get().upReplyUrl(id, status, content, new BaseCallBack<NoneResponse>() {
            @Override
            public void onSucceed(NoneResponse data) {
                // NoneResponse carries nothing the screen uses, so success is signalled only by
                // this flag.
                mUploadLiveData.setValue(true);
            }

            @Override
            public void onError(String errorMsg) {
                setFailedMessage(errorMsg);
            }
        });

    }

    /**
     * 获取历史干预记录
     */
    public void getHisRecord(String id, int page, int pageSize) {
        MainHttp.get().getHisRecord(id, page, pageSize, new ResultCallBack<BaseResponse<HisRecordResponse>>() {
            @Override
            public void onSucceed(BaseResponse<HisRecordResponse> data) {
                // data.getData() is read directly. The list is walked only when it is present and
                // non-empty; otherwise the response is published unchanged.
                if (!ListUtils.isEmpty(data.getData().getList())) {
                    for (HisRecordResponse.ListDTO item : data.getData().getList()) {
                        if (!TextUtils.isEmpty(item.getPicUrl())) {
                            // Observable.just followed by map and subscribe, with no scheduler,
                            // runs synchronously on the calling thread, so every item's picUrlList
                            // is filled before mHistoryRecord is set below.
                            Observable.just(item.getPicUrl()).map(new Function<String, List<String>>() {
                                @Override
                                public List<String> apply(String t) throws Throwable {
                                    // picUrl holds comma-separated object ids. For example, "a,b"
                                    // becomes two entries, DOWNLOAD_IMAGE?objectId=a&token=… and
                                    // the same for b, each using the session token current at that
                                    // moment.
                                    String[] arr = t.split(",");
                                    List<String> urlPicList = new ArrayList<>();
                                    for (String picItem : arr) {
                                        urlPicList.add(ApiUrl.DOWNLOAD_IMAGE + "?objectId=" + picItem + "&token=" + LongSession.get().getToken());
                                    }
                                    return urlPicList;
                                }
                            }).subscribe(new Observer<List<String>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(List<String> s) {
                                    item.setPicUrlList(s);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failure in the mapping is reported but does not stop the
                                    // loop; that item's picUrlList is simply not set.
                                    setFailedMessage(e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        }

                    }
                }
                mHistoryRecord.setValue(data.getData());
            }

            @Override
            public void onError(String errorMsg) {
                setFailedMessage(errorMsg);
            }
        });
    }


    /**
     * 获取干预之前的健康数据列表
     * @param id
     * @param dataType
     * @param page
     * @param pageSize
     */
    public void getWmHealthReport(String id, int dataType, int page, int pageSize) {
        MainHttp.get().getWmHealthReport(id, dataType,page, pageSize, new ResultCallBack<BaseResponse<WmHealthResponse>>() {
            @Override
            public void onSucceed(BaseResponse<WmHealthResponse> data) {
                WmHealthResponse wmHealthResponse = data.getData();
                if (!ListUtils.isEmpty(wmHealthResponse.getList())) {
                    for (WmHealthResponse.ListBean item : wmHealthResponse.getList()) {
                        String contentStr = item.getContent();
                        // healthType picks the parser for the JSON in content: 1 goes to
                        // XueTangComParse, 2 to XueyaComParse.ReadInfo, 3 to
                        // XueyangComParse.ReadInfo and 4 to TWComParse.ReadInfo. Any other type
                        // keeps only its raw content string.
                        if (item.getHealthType() == 3) {
                            item.setXueyangData(FastJsonUtils.toBean(contentStr, XueyangComParse.ReadInfo.class));
                        } else if(item.getHealthType() == 1) {
                            item.setXueTangData(FastJsonUtils.toBean(contentStr, XueTangComParse.class));
                        }else if(item.getHealthType() == 2){
                            item.setXueyaData(FastJsonUtils.toBean(contentStr, XueyaComParse.ReadInfo.class));
                        } else if (item.getHealthType() == 4) {
                            item.setTWData(FastJsonUtils.toBean(contentStr, TWComParse.ReadInfo.class));
                        }
                    }
                }
                // The whole response is published after parsing, so observers read the typed
                // fields instead of parsing content again.
                mHealthData.setValue(wmHealthResponse);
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

    public LiveData<Boolean> getUploadLiveData() {
        return mUploadLiveData;
    }


    public LiveData<HisRecordResponse> getHistoryRecord() {
        return mHistoryRecord;
    }

    public LiveData<WmHealthResponse> getHealthData() {
        return mHealthData;
    }
}
