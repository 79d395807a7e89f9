// Stand-in for the com.dlc.lib network library (published nowhere): the events of WebSocketClient.
package com.dlc.lib.netserver.call;

/** Called on OkHttp's websocket thread. */
public interface WebSocketCallback {

    void onOpen();

    void onMessage(String message);

    /** The socket closed or failed. */
    void onClosed();
}
