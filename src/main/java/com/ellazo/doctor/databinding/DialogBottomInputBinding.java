/*
 * Binds the dialog_bottom_input layout: a CardView root holding cancel and publish buttons and a
 * ClearEditText for entering a reply. The inflate overloads build the tree and pass it to bind.
 * bind resolves the three children in a fixed order and throws on the first one missing, so
 * callers only receive a holder with every view present.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.ClearEditText;
import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeButton;

/**
 * A view Binding object can inflate XML layout(s).
 */
public final class DialogBottomInputBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ShapeButton btnCancel;
    @NonNull
    public final ShapeButton btnPublish;
    @NonNull
    public final ClearEditText etReplyContent;

    private DialogBottomInputBinding(@NonNull CardView rootView,
            @NonNull ShapeButton btnCancel, @NonNull ShapeButton btnPublish,
            @NonNull ClearEditText etReplyContent) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnPublish = btnPublish;
        this.etReplyContent = etReplyContent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the CardView root is what gets bound. Passing attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_bottom_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomInputBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block replaces nested ifs: any break skips construction and falls to the
        // throw, with id naming the failed lookup. For example, with both buttons present and no
        // et_reply_content, id ends as R.id.et_reply_content.
        missingId: {
            id = R.id.btn_cancel;
            ShapeButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_publish;
            ShapeButton btnPublish = ViewBindings.findChildViewById(rootView, id);
            if (btnPublish == null) {
                break missingId;
            }

            id = R.id.et_reply_content;
            ClearEditText etReplyContent = ViewBindings.findChildViewById(rootView, id);
            if (etReplyContent == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; a root that is not a CardView fails at
            // the cast.
            return new DialogBottomInputBinding((CardView) rootView, btnCancel, btnPublish,
                    etReplyContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
