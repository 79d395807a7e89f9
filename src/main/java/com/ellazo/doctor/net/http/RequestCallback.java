/*
 * Passes both outcomes of an HTTP call to the main-thread executor. The raw result goes to
 * onSucceed and the exception itself to onError, and no response code is checked.
 */
package com.ellazo.doctor.net.http;

import com.dlc.lib.netserver.call.HttpCallback;
import com.ellazo.doctor.executor.AppExecutors;

public abstract class RequestCallback<T> extends HttpCallback<T> {
    @Override
    public void onFail(final Exception e) {
        // The original exception is passed through, so onError can tell a ConnectException from
        // MainHttp's offline check apart from other failures.
        AppExecutors.getInstance().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                onError(e);
            }
        });
    }

    @Override
    public void onSuccess(final T t) {
        AppExecutors.getInstance().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                onSucceed(t);
            }
        });
    }

    public abstract void onSucceed(T t);

    public abstract void onError(Exception t);
}
