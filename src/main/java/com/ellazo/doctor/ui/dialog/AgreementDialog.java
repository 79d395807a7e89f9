package com.ellazo.doctor.ui.dialog;

import android.content.Context;

import com.ellazo.doctor.R;

/**
 * The consent dialog of the first run: a MessageDialog whose message is dialog_agreement, so that
 * the caller can make the policy link in it clickable through getMessageView().
 */
public class AgreementDialog {

    public static final class Builder extends MessageDialog.Builder {

        public Builder(Context context) {
            super(context, R.layout.dialog_agreement);
        }
    }

    public interface OnListener extends MessageDialog.OnListener {
    }
}
