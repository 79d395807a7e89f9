package com.ellazo.doctor.net.call;

/**
 * Receives the messages WebSocketAPI reads from the socket, already parsed into T.
 */
public interface WSCallBack<T> {

    void onRecv(T message);

    void onFail();
}
