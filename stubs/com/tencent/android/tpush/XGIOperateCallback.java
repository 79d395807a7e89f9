// Stand-in for the Tencent push SDK (not served by any registry; push is not rebuilt): answer of a push operation.
package com.tencent.android.tpush;

public interface XGIOperateCallback {

    /**
     * data is what the operation gives back, e.g. the device token of a registration.
     */
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
