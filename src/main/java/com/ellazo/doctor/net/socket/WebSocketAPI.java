/*
 * Keeps one app-wide WebSocket session on the shared client. init opens it and installs a listener
 * that parses each JSON text into a WSMsgInfo. A cmd 0 reply stores the server token in BaseSingle
 * and starts a ten-second heartbeat. A cmd 1 reply is a heartbeat answer. Every parsed message,
 * whatever its cmd, then goes to all callbacks registered by key. close stops the heartbeat,
 * closes the client and clears the token. sendRes acknowledges a received message by echoing its
 * cmd, mid and msg.
 */
package com.ellazo.doctor.net.socket;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONValidator;
import com.dlc.lib.netserver.call.WebSocketCallback;
import com.dlc.lib.netserver.websocket.WebSocketClient;
import com.ellazo.doctor.base.BaseSingle;
import com.ellazo.doctor.net.ApiUrl;
import com.ellazo.doctor.net.bean.WSMsgInfo;
import com.ellazo.doctor.net.call.WSCallBack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

public class WebSocketAPI {

    private static final String TAG = "WebSocketAPI";

    /**
     * Set only by the client's onOpen and onClosed callbacks and by close; init returns early
     * while it is true.
     */
    private boolean isOpen = false;

    private WSCallBack wsCallBack;
    /**
     * Keyed by the caller's key, so registering again with the same key replaces the earlier
     * callback.
     */
    private ConcurrentMap<String, WSCallBack> callBackList = new ConcurrentHashMap<>();
    private static WebSocketAPI webSocketAPI;

    public static WebSocketAPI getInstance() {
        if (webSocketAPI == null) {
            webSocketAPI = new WebSocketAPI();
        }
        return webSocketAPI;
    }

    public WebSocketAPI setWsCallBack(String key, WSCallBack wsCallBack) {
        this.wsCallBack = wsCallBack;
        this.callBackList.put(key, wsCallBack);
        return this;
    }

    /**
     * wsCallBack is cleared whatever key is given, even if it belongs to another caller.
     */
    public WebSocketAPI clearCallBack(String key){
        this.wsCallBack = null;
        this.callBackList.remove(key);
        return this;
    }

    public WebSocketAPI clearAllCallBack(){
        this.wsCallBack = null;
        this.callBackList.clear();
        return this;
    }

    public WebSocketAPI init() {
        if (isOpen) {
            return this;
        }
        WebSocketClient.getInstance().setWSUrl(ApiUrl.getWSUrl()).setRest(true).open();
        WebSocketClient.getInstance().setWebSocketCallback(new WebSocketCallback() {
            /**
             * 接收服务器应答消息
             * */
            @Override
            public void onMessage(String message) {
                Log.d(TAG, "收到服务器数据：" + message);
                WSMsgInfo wsMsgInfo = readMsg(message);
                if (wsMsgInfo != null) {
                    // Other cmd values skip this switch but still reach the callbacks below.
                    switch (wsMsgInfo.getCmd()) {
                        case 0:
                            Log.d(TAG, "服务器注册应答：" + wsMsgInfo.getTime());
                            // The token is stored before the heartbeat starts, so every beat
                            // carries it.
                            BaseSingle.wsDToken = wsMsgInfo.getToken();
                            sendWebSocketHeart();//启动心跳
                            break;
                        case 1:
                            Log.d(TAG, "服务器心跳应答：" + wsMsgInfo.getTime());
                            break;
                    }
                    if (callBackList != null) {
                        // The ConcurrentHashMap iterator is weakly consistent, so a callback that
                        // adds or removes keys during dispatch does not raise
                        // ConcurrentModificationException.
                        Iterator<WSCallBack> iterator = callBackList.values().iterator();
                        while (iterator.hasNext()) {
                            WSCallBack next = iterator.next();
                            next.onRecv(wsMsgInfo);
                        }
                    }
                }
            }

            @Override
            public void onOpen() {
                isOpen = true;

            }

            @Override
            public void onClosed() {
                isOpen = false;
            }
        });
        return this;
    }

    public WebSocketAPI close() {
        closeReadTask();
        WebSocketClient.getInstance().close();
        isOpen = false;
        // The token is cleared, so a later session needs a new cmd 0 reply before beats or
        // acknowledgements carry one.
        BaseSingle.wsDToken = "";
        return this;
    }

    /**
     * Holds at most one heartbeat subscription; sendWebSocketHeart disposes the old one before
     * making a new one.
     */
    private Disposable HeartDisposable;

    /**
     * 心跳包
     */
    private void sendWebSocketHeart() {
        // A repeated cmd 0 reply restarts the heartbeat instead of running two timers.
        if (HeartDisposable != null) {
            closeReadTask();
        }
        // The first beat comes 10 s after subscribing, then one every 10 s. Each is handled on the
        // main thread.
        HeartDisposable = Flowable.interval(10 * 1000, 10 * 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        WSMsgInfo msgInfo = new WSMsgInfo();
                        msgInfo.setCmd(1);
                        msgInfo.setCode(200);
                        msgInfo.setMsg("心跳");
                        // mid and time each read the clock separately, so the two may differ by a
                        // millisecond.
                        msgInfo.setMid(System.currentTimeMillis() + "");
                        msgInfo.setTime(System.currentTimeMillis());
                        msgInfo.setToken(BaseSingle.wsDToken);
                        String json = JSONObject.toJSONString(msgInfo);
                        Log.d(TAG, "发送心跳信息：" + json);
                        WebSocketClient.getInstance().send(json);
                    }
                });
    }

    /**
     * 停止心跳任务
     */
    public void closeReadTask() {
        // Clearing the field after dispose makes repeat calls do nothing.
        if (HeartDisposable != null) {
            try {
                HeartDisposable.dispose();
                HeartDisposable = null;
            } catch (Exception e) {

            }
        }
    }

    /**
     * Returns null for text that fails validation or parsing, and onMessage then drops the message
     * unseen by any callback.
     */
    private WSMsgInfo readMsg(String json) {
        try {
            if (JSONValidator.from(json).validate()) {
                return JSONObject.parseObject(json, WSMsgInfo.class);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The reply keeps the received cmd, mid and msg but always sets code 200, the current time and
     * the current token.
     */
    public void sendRes(WSMsgInfo responInfo) {
        WSMsgInfo msgInfo = new WSMsgInfo();
        msgInfo.setCode(200);
        msgInfo.setMsg(responInfo.getMsg());
        msgInfo.setMid(responInfo.getMid());
        msgInfo.setTime(System.currentTimeMillis());
        msgInfo.setCmd(responInfo.getCmd());
        msgInfo.setToken(BaseSingle.wsDToken);
        Log.d(TAG, "发送收到应答给服务器：" + responInfo.getCmd());
        WebSocketClient.getInstance().send(JSONObject.toJSONString(msgInfo));
    }
}
