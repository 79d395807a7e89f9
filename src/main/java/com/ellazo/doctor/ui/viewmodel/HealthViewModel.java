/*
 * Loads and parses records for the health screens: jaundice pages and details, and health pages
 * and details, plus baby data, visit history and replies to either kind of record. Each public
 * method sends one MainHttp request and, on success, writes the response data into its own
 * LiveData. Every failure goes to setFailedMessage from BaseViewModel. Page and detail responses
 * carry JSON strings in their content fields. These strings are parsed in place into typed beans
 * before the LiveData is set, so observers receive beans that are already filled. getHealthDetail
 * may also start getHisRecord, whose result arrives separately in mHistoryRecord.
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
import com.ellazo.doctor.net.bean.response.BabyDataResponse;
import com.ellazo.doctor.net.bean.response.BaseResponse;
import com.ellazo.doctor.net.bean.response.HealthPageResponse;
import com.ellazo.doctor.net.bean.response.HisRecordResponse;
import com.ellazo.doctor.net.bean.response.JaundiceDataBean;
import com.ellazo.doctor.net.bean.response.JaundiceDetailResponse;
import com.ellazo.doctor.net.bean.response.JaundicePageResponse;
import com.ellazo.doctor.net.bean.response.NoneResponse;
import com.ellazo.doctor.net.http.MainHttp;
import com.ellazo.doctor.net.http.ResultCallBack;
import com.ellazo.doctor.utils.FastJsonUtils;
import com.ellazo.doctor.utils.ListUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 黄疸和健康险种
 */
public class HealthViewModel extends BaseViewModel {

    /**
     * Each LiveData below is written only by the success callback of its matching request method
     * and read through the getters at the end. None is cleared between requests, so a new observer
     * receives the last value that was set.
     */
    private final MutableLiveData<HisRecordResponse> mHistoryRecord = new MutableLiveData<>();
    private MutableLiveData<JaundicePageResponse> mJaundiceData = new MutableLiveData<>();
    private MutableLiveData<JaundiceDetailResponse> mJaundiceDetailData = new MutableLiveData<>();
    private MutableLiveData<BabyDataResponse> mBabyData= new MutableLiveData<>();
    private MutableLiveData<String> mReplyResultData = new MutableLiveData<>();

    private MutableLiveData<HealthPageResponse> mHealthData = new MutableLiveData<>();
    private MutableLiveData<HealthPageResponse.ListBean> mHealthDetailData = new MutableLiveData<>();
    private MutableLiveData<String> mHealthReplyData = new MutableLiveData<>();

    /**
     * Requests one page of jaundice records; pageNum, pageSize and handlerStatus are passed to the
     * server unchanged.
     */
    public void getHdPage(int pageNum, int pageSize, int handlerStatus) {
        MainHttp.get().getJaundicePage(pageNum, pageSize, handlerStatus, new ResultCallBack<BaseResponse<JaundicePageResponse>>() {
            @Override
            public void onSucceed(BaseResponse<JaundicePageResponse> jaundicePageResponseBaseResponse) {
                // Each item's content is a JSON string parsed into a JaundiceDataBean and stored
                // on that same item. A null page or an empty list skips parsing but is still
                // posted below.
                JaundicePageResponse jaundicePageResponse = jaundicePageResponseBaseResponse.getData();
                if(jaundicePageResponse != null) {
                    List<JaundicePageResponse.ListBean> list = jaundicePageResponse.getList();
                    if(!ListUtils.isEmpty(list)) {
                        for (JaundicePageResponse.ListBean bean : list) {
                            JaundiceDataBean jaundiceData = FastJsonUtils.toBean(bean.getContent(), JaundiceDataBean.class);
                            bean.setJaundiceDataBean(jaundiceData);
                        }
                    }
                }
                // Posts the same object that was just filled in, or null when the response carried
                // no data.
                mJaundiceData.setValue(jaundicePageResponseBaseResponse.getData());
            }

            @Override
            public void onError(String msg) {
                setFailedMessage(msg);
            }
        });
    }

    /**
     * Fetches one jaundice record by id and posts the response data as it is, which may be null.
     */
    public void getJaundiceDetail(String bilirubinId){
        MainHttp.get().getJaundiceDetail(bilirubinId, new ResultCallBack<BaseResponse<JaundiceDetailResponse>>() {
            @Override
            public void onSucceed(BaseResponse<JaundiceDetailResponse> response) {
                mJaundiceDetailData.setValue(response.getData());
            }

            @Override
            public void onError(String msg) {
                setFailedMessage(msg);
            }
        });
    }

    /**
     * The argument is passed straight to getBabyData as its only key, and the response data is
     * posted without further parsing.
     */
    public void fetchBabyData(String listBean) {
        MainHttp.get().getBabyData(listBean, new ResultCallBack<BaseResponse<BabyDataResponse>>() {
            @Override
            public void onSucceed(BaseResponse<BabyDataResponse> response) {
                mBabyData.setValue(response.getData());
            }

            @Override
            public void onError(String msg) {
                setFailedMessage(msg);
            }
        });
    }

    /**
     * Sends the handling of a jaundice record. On success only the server's message text is
     * posted, so observers get a string rather than the record.
     */
    public void postReplyJaundice(String bilirubinId, String handleContent, String handleRemark, int handleStatus) {
        MainHttp.get().postReplyJaundice(bilirubinId, handleContent, handleRemark, handleStatus, new ResultCallBack<BaseResponse<NoneResponse>>() {
            @Override
            public void onSucceed(BaseResponse<NoneResponse> reponse) {
                mReplyResultData.setValue(reponse.getMsg());
            }

            @Override
            public void onError(String msg) {
                setFailedMessage(msg);
            }
        });
    }

    /**
     * Follows the same flow as getHdPage, but for health records: convertResult expands each
     * item's content before the page is posted, and a null page is posted as null.
     */
    public void getHealthPage(int pageNum, int pageSize, int handlerStatus) {
        MainHttp.get().getHealthPage(pageNum, pageSize, handlerStatus, new ResultCallBack<BaseResponse<HealthPageResponse>>() {
            @Override
            public void onSucceed(BaseResponse<HealthPageResponse> healthPageResponseBaseResponse) {
                HealthPageResponse healthPageResponse = healthPageResponseBaseResponse.getData();
                if(healthPageResponse != null) {
                    List<HealthPageResponse.ListBean> list = healthPageResponse.getList();
                    if(!ListUtils.isEmpty(list)){
                        convertResult(list);

                    }
                }

                mHealthData.setValue(healthPageResponse);
            }

            @Override
            public void onError(String msg) {
                setFailedMessage(msg);
            }
        });
    }

    /**
     * Each item's content is parsed as a list of typed readings, and each reading's own content is
     * parsed according to its health type. Type 1 readings are gathered into a list. Types 2, 3
     * and 4 each set a single field, so when two readings share a type the later one wins. Other
     * types, empty content and readings that throw while parsing are skipped, and one bad reading
     * does not stop the rest. For example, readings typed 1, 1, 3 give a two-entry list plus one
     * type 3 value.
     */
    private void convertResult(List<HealthPageResponse.ListBean> list){
        for (HealthPageResponse.ListBean listBean : list){
            List<HealthPageResponse.HealthTypeBean> healthTypeList = FastJsonUtils.toList(listBean.getContent(), HealthPageResponse.HealthTypeBean.class);
            if(!ListUtils.isEmpty(healthTypeList)) {
                List<XueTangComParse> xueTangList = new ArrayList<>();
                for (HealthPageResponse.HealthTypeBean healthTypeBean : healthTypeList) {
                    String content = healthTypeBean.getContent();
                    if(TextUtils.isEmpty(content))
                        continue;
                    if (healthTypeBean.getHealthType() == 3) {
                        try {
                            XueyangComParse.ReadInfo readInfo = FastJsonUtils.toBean(content, XueyangComParse.ReadInfo.class);
                            listBean.setXueyangData(readInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (healthTypeBean.getHealthType() == 1) {
                        try {
                            XueTangComParse xueTangBean = FastJsonUtils.toBean(content, XueTangComParse.class);
                            if (xueTangBean != null)
                                xueTangList.add(xueTangBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (healthTypeBean.getHealthType() == 2) {
                        try {
                            XueyaComParse.ReadInfo xueyaBean = FastJsonUtils.toBean(content, XueyaComParse.ReadInfo.class);
                            listBean.setXueyaData(xueyaBean);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }  else if (healthTypeBean.getHealthType() == 4) {
                        try {
                            TWComParse.ReadInfo twBean = FastJsonUtils.toBean(content, TWComParse.ReadInfo.class);
                            listBean.setTWData(twBean);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                // The list is attached only when at least one type 1 reading parsed, so an item
                // without any keeps its list field unchanged.
                if(!ListUtils.isEmpty(xueTangList)) {
                    listBean.setXueTangList(xueTangList);
                }
            }
        }
    }



    /**
     * Fetches one health record, parses its readings with the same per-type rules as
     * convertResult, then posts it. A null record is posted as null.
     */
    public void getHealthDetail(String insuranceId){
        MainHttp.get().getHealthDetail(insuranceId, new ResultCallBack<BaseResponse<HealthPageResponse.ListBean>>() {
            @Override
            public void onSucceed(BaseResponse<HealthPageResponse.ListBean> response) {
                HealthPageResponse.ListBean listBean = response.getData();
                if(listBean != null) {
                    int handlerStatus = listBean.getHstatus();
                    // A status of 0 also loads the patient's history as page 1 with up to 999
                    // entries. That request runs on its own, and its result reaches mHistoryRecord
                    // rather than this LiveData, in no fixed order relative to the detail post
                    // below.
                    if(handlerStatus == 0) {
                        //去获取用户的历史就诊记录
                        getHisRecord(listBean.getUserId(), 1, 999);
                    }

                    List<HealthPageResponse.HealthTypeBean> list = FastJsonUtils.toList(listBean.getContent(), HealthPageResponse.HealthTypeBean.class);
                    if (!ListUtils.isEmpty(list)) {
                        List<XueTangComParse> xueTangList = new ArrayList<>();
                        for (HealthPageResponse.HealthTypeBean healthTypeBean : list) {
                            String content = healthTypeBean.getContent();
                            if(TextUtils.isEmpty(content))
                            continue;
                            if (healthTypeBean.getHealthType() == 3) {
                                try {
                                    XueyangComParse.ReadInfo readInfo = FastJsonUtils.toBean(content, XueyangComParse.ReadInfo.class);
                                    listBean.setXueyangData(readInfo);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (healthTypeBean.getHealthType() == 1) {
                                try {
                                    XueTangComParse xueTangBean = FastJsonUtils.toBean(content, XueTangComParse.class);
                                    if (xueTangBean != null)
                                        xueTangList.add(xueTangBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (healthTypeBean.getHealthType() == 2) {
                                try {
                                    XueyaComParse.ReadInfo xueyaBean = FastJsonUtils.toBean(content, XueyaComParse.ReadInfo.class);
                                    listBean.setXueyaData(xueyaBean);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (healthTypeBean.getHealthType() == 4) {
                                try {
                                    TWComParse.ReadInfo twBean = FastJsonUtils.toBean(content, TWComParse.ReadInfo.class);
                                    listBean.setTWData(twBean);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        // As in convertResult, the list is set only when a type 1 reading parsed.
                        if (!ListUtils.isEmpty(xueTangList)) {
                            listBean.setXueTangList(xueTangList);
                        }
                    }
                }

                mHealthDetailData.setValue(listBean);
            }

            @Override
            public void onError(String msg) {
                setFailedMessage(msg);
            }
        });
    }

    /**
     * Loads a page of history entries and turns each entry's comma-separated picture ids into full
     * download URLs before posting the page.
     */
    public void getHisRecord(String userId, int pageNum, int pageSize) {
        MainHttp.get().getHisRecord(userId, pageNum, pageSize, new ResultCallBack<BaseResponse<HisRecordResponse>>() {
            @Override
            public void onSucceed(BaseResponse<HisRecordResponse> response) {
                if (!ListUtils.isEmpty(response.getData().getList())) {
                    for (HisRecordResponse.ListDTO listDTO : response.getData().getList()) {
                         if (!TextUtils.isEmpty(listDTO.getPicUrl())) {
                            // The Rx chain has no scheduler, so map and onNext run synchronously
                            // inside subscribe. Every entry's URL list is therefore set before
                            // mHistoryRecord is posted below.
                            Observable.just(listDTO.getPicUrl()).map(new Function<String, List<String>>() {
                                @Override
                                public List<String> apply(String picUrl) throws Throwable {
                                    // For example, picUrl "a,b" gives two URLs,
                                    // DOWNLOAD_IMAGE?objectId=a&token=T and
                                    // DOWNLOAD_IMAGE?objectId=b&token=T, where T is the session
                                    // token read at that moment.
                                    String[] picUrlArr = picUrl.split(",");
                                    List<String> list = new ArrayList<>();
                                    for (String picId : picUrlArr) {
                                        list.add(ApiUrl.DOWNLOAD_IMAGE+"?objectId=" + picId+"&token="+ LongSession.get().getToken()) ;
                                    }
                                    return list;
                                }
                            }).subscribe(new Observer<List<String>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(List<String> urlList) {
                                    listDTO.setPicUrlList(urlList);

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // An error thrown in map is reported through the same failure
                                    // message as network errors. That entry's list stays unset,
                                    // but the page is still posted.
                                    setFailedMessage(e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        }
                    }
                }
                // Posted after all entries are processed. Entries whose picUrl is empty get no URL
                // list.
                mHistoryRecord.setValue(response.getData());
            }

            @Override
            public void onError(String msg) {
                setFailedMessage(msg);
            }
        });
    }




    /**
     * Sends a reply to a health record. On success only the server message is posted.
     */
    public void postReplyHealthData(String insuranceId, String handleContent) {
        MainHttp.get().replyHealthData(insuranceId, handleContent, new ResultCallBack<BaseResponse<NoneResponse>>() {
            @Override
            public void onSucceed(BaseResponse<NoneResponse> reponse) {
                mHealthReplyData.setValue(reponse.getMsg());
            }

            @Override
            public void onError(String msg) {
                setFailedMessage(msg);
            }
        });

    }



    /**
     * The getters expose read-only LiveData, so only this view model can set the values.
     */
    public LiveData<JaundicePageResponse> getJaundiceData() {
        return mJaundiceData;
    }

    public LiveData<HealthPageResponse> getHealthData() {
        return mHealthData;
    }

    public LiveData<HealthPageResponse.ListBean> getHealthDetailData() {
        return mHealthDetailData;
    }

    public LiveData<JaundiceDetailResponse> getJaundiceDetailData() {
        return mJaundiceDetailData;
    }

    public LiveData<String> getReplyResultData() {
        return mReplyResultData;
    }

    public LiveData<String> getHealthReplyData() {
        return mHealthReplyData;
    }

    public LiveData<HisRecordResponse> getHistoryRecord() {
        return mHistoryRecord;
    }

    public LiveData<BabyDataResponse> getBabyData() {
        return mBabyData;
    }
}
