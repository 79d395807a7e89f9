package com.ellazo.doctor.net.bean;

/**
 * State a view model posts when a request does not deliver data: nothing found, no network, or a
 * failure with the message to show.
 */
public class NetworkState {

    public enum Status {
        EMPTY,
        NO_NET,
        FAILED
    }

    public static final NetworkState EMPTY = new NetworkState(Status.EMPTY, null);
    public static final NetworkState NO_NET = new NetworkState(Status.NO_NET, null);

    private final Status status;
    private final String msg;

    public NetworkState(Status status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isNetError() {
        return status == Status.NO_NET;
    }

    public boolean isFailed() {
        return status == Status.FAILED;
    }
}
