package com.ellazo.push;

import com.tencent.android.tpush.XGPushBaseReceiver;

/**
 * Base of the app's push receiver, which the manifest registers for the push service's
 * broadcasts and which implements the result and message callbacks.
 */
public abstract class XgReceiver extends XGPushBaseReceiver {
}
