// Stand-in for the com.dlc.lib network library (published nowhere): one shared websocket over OkHttp.
package com.dlc.lib.netserver.websocket;

import androidx.annotation.NonNull;

import com.dlc.lib.netserver.call.WebSocketCallback;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The app's single websocket. open() connects to the url set with setWSUrl; with setRest(true) a
 * socket that closes or fails without close() being called reconnects after RECONNECT_DELAY_MS.
 * Events go to the WebSocketCallback on OkHttp's thread.
 */
public final class WebSocketClient {

    private static final long RECONNECT_DELAY_MS = 5000;

    private static WebSocketClient sInstance;

    private final OkHttpClient mClient = new OkHttpClient();
    private final ScheduledExecutorService mScheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WebSocketClient-reconnect");
        thread.setDaemon(true);
        return thread;
    });

    private String mUrl;
    private boolean mReconnect;
    private volatile WebSocketCallback mCallback;

    /** The socket connecting or open; null when there is none. */
    private WebSocket mWebSocket;
    private ScheduledFuture<?> mPendingReconnect;

    private WebSocketClient() {
    }

    public static synchronized WebSocketClient getInstance() {
        if (sInstance == null) {
            sInstance = new WebSocketClient();
        }
        return sInstance;
    }

    public synchronized WebSocketClient setWSUrl(String url) {
        mUrl = url;
        return this;
    }

    /** true reconnects after a close or failure that close() did not cause. */
    public synchronized WebSocketClient setRest(boolean reconnect) {
        mReconnect = reconnect;
        return this;
    }

    public WebSocketClient setWebSocketCallback(WebSocketCallback callback) {
        mCallback = callback;
        return this;
    }

    /** Connects, unless a socket is already connecting or open. */
    public synchronized void open() {
        cancelReconnect();
        if (mWebSocket == null) {
            mWebSocket = mClient.newWebSocket(new Request.Builder().url(mUrl).build(), new Listener());
        }
    }

    /** Queues a text frame; false when no socket is open or it is closing. */
    public synchronized boolean send(String text) {
        return mWebSocket != null && mWebSocket.send(text);
    }

    /** Closes the socket normally and stops reconnecting until the next open(). */
    public synchronized void close() {
        cancelReconnect();
        if (mWebSocket != null) {
            mWebSocket.close(1000, null);
            mWebSocket = null;
        }
    }

    private void cancelReconnect() {
        if (mPendingReconnect != null) {
            mPendingReconnect.cancel(false);
            mPendingReconnect = null;
        }
    }

    /**
     * Forgets a socket that ended and, if close() did not end it, schedules a reconnect. Returns
     * whether to report the end: false for an old socket when a newer one has been opened since.
     */
    private synchronized boolean ended(WebSocket webSocket) {
        if (webSocket != mWebSocket) {
            // Closed by close(); mWebSocket is a newer socket or none.
            return mWebSocket == null;
        }
        mWebSocket = null;
        if (mReconnect) {
            mPendingReconnect = mScheduler.schedule(this::open, RECONNECT_DELAY_MS, TimeUnit.MILLISECONDS);
        }
        return true;
    }

    private final class Listener extends WebSocketListener {

        @Override
        public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
            WebSocketCallback callback = mCallback;
            if (callback != null) {
                callback.onOpen();
            }
        }

        @Override
        public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
            WebSocketCallback callback = mCallback;
            if (callback != null) {
                callback.onMessage(text);
            }
        }

        @Override
        public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            closed(webSocket);
        }

        @Override
        public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response) {
            closed(webSocket);
        }

        private void closed(WebSocket webSocket) {
            WebSocketCallback callback = mCallback;
            if (ended(webSocket) && callback != null) {
                callback.onClosed();
            }
        }
    }
}
