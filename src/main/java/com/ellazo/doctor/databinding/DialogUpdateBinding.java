/*
 * Binds the dialog_update layout, whose root is a CardView, to a close icon, a logo, a progress
 * bar, three AppCompatTextView texts and a ShapeTextView control. inflate loads the layout and
 * passes its root to bind, which checks the seven children in order and builds the instance only
 * when all are found. The root is exposed twice, as the private rootView behind getRoot and as the
 * public cardUpdate field, and both refer to the same object. The binding keeps no progress or
 * text state, so callers drive pbUpdateProgress and the text views directly.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogUpdateBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same object that getRoot returns, because bind assigns it from the root rather than from
     * a child lookup. Changes made through either reference affect one view.
     */
    @NonNull
    public final CardView cardUpdate;

    @NonNull
    public final ImageView ivUpdateClose;

    @NonNull
    public final AppCompatImageView ivUpdateLogo;

    @NonNull
    public final ProgressBar pbUpdateProgress;

    @NonNull
    public final AppCompatTextView tvUpdateClose;

    @NonNull
    public final AppCompatTextView tvUpdateContent;

    @NonNull
    public final AppCompatTextView tvUpdateName;

    @NonNull
    public final ShapeTextView tvUpdateUpdate;

    /**
     * The private constructor leaves bind as the only way to obtain an instance, so every public
     * field holds a view that bind resolved.
     */
    private DialogUpdateBinding(@NonNull CardView rootView, @NonNull CardView cardUpdate,
            @NonNull ImageView ivUpdateClose, @NonNull AppCompatImageView ivUpdateLogo,
            @NonNull ProgressBar pbUpdateProgress, @NonNull AppCompatTextView tvUpdateClose,
            @NonNull AppCompatTextView tvUpdateContent, @NonNull AppCompatTextView tvUpdateName,
            @NonNull ShapeTextView tvUpdateUpdate) {
        this.rootView = rootView;
        this.cardUpdate = cardUpdate;
        this.ivUpdateClose = ivUpdateClose;
        this.ivUpdateLogo = ivUpdateLogo;
        this.pbUpdateProgress = pbUpdateProgress;
        this.tvUpdateClose = tvUpdateClose;
        this.tvUpdateContent = tvUpdateContent;
        this.tvUpdateName = tvUpdateName;
        this.tvUpdateUpdate = tvUpdateUpdate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below, so the view handed
        // to bind is always the CardView and not the parent.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // The card is the root view itself.
            CardView cardUpdate = (CardView) rootView;

            // The cast above runs before this first lookup, so a root that is not a CardView fails
            // with a ClassCastException before any child is checked. The other bindings here, by
            // contrast, cast only at the end.
            id = R.id.iv_update_close;
            ImageView ivUpdateClose = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdateClose == null) {
                break missingId;
            }

            id = R.id.iv_update_logo;
            AppCompatImageView ivUpdateLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdateLogo == null) {
                break missingId;
            }

            id = R.id.pb_update_progress;
            ProgressBar pbUpdateProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbUpdateProgress == null) {
                break missingId;
            }

            id = R.id.tv_update_close;
            AppCompatTextView tvUpdateClose = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateClose == null) {
                break missingId;
            }

            id = R.id.tv_update_content;
            AppCompatTextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateContent == null) {
                break missingId;
            }

            id = R.id.tv_update_name;
            AppCompatTextView tvUpdateName = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateName == null) {
                break missingId;
            }

            id = R.id.tv_update_update;
            ShapeTextView tvUpdateUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateUpdate == null) {
                break missingId;
            }

            // cardUpdate and the cast root are the same reference, passed twice so that getRoot
            // and the public field always agree.
            return new DialogUpdateBinding((CardView) rootView, cardUpdate, ivUpdateClose,
                    ivUpdateLogo, pbUpdateProgress, tvUpdateClose, tvUpdateContent, tvUpdateName,
                    tvUpdateUpdate);
        }
        // id still holds the failed lookup's id. If tv_update_name is missing, for example, the
        // message ends in id/tv_update_name, and the later tv_update_update is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
