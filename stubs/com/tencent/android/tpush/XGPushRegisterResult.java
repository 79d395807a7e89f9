// Stand-in for the Tencent push SDK (not served by any registry; push is not rebuilt): result of a registration.
package com.tencent.android.tpush;

public class XGPushRegisterResult {

    private final String mToken;

    public XGPushRegisterResult(String token) {
        mToken = token;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult{token=" + mToken + "}";
    }
}
