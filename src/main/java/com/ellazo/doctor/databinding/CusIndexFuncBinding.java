/*
 * Binds the cus_index_func layout, whose ShapeFrameLayout root carries two images and three text
 * views. Inflation goes through bind, which casts the root and then resolves the five children by
 * ID in order, stopping at the first one not found. The root is exposed twice, as rootView and as
 * flContainer, which are the same object.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;

/**
 * A view Binding object can inflate XML layout(s).
 */
public final class CusIndexFuncBinding implements ViewBinding {
    @NonNull
    private final ShapeFrameLayout rootView;

    /**
     * Same instance as rootView; there is no separate container view beneath the root.
     */
    @NonNull
    public final ShapeFrameLayout flContainer;
    @NonNull
    public final AppCompatImageView ivLeft;
    @NonNull
    public final ShapeImageView ivRight;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReplyCount;
    @NonNull
    public final TextView tvWaitReply;

    private CusIndexFuncBinding(@NonNull ShapeFrameLayout rootView,
            @NonNull ShapeFrameLayout flContainer, @NonNull AppCompatImageView ivLeft,
            @NonNull ShapeImageView ivRight, @NonNull TextView tvName,
            @NonNull TextView tvReplyCount, @NonNull TextView tvWaitReply) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvName = tvName;
        this.tvReplyCount = tvReplyCount;
        this.tvWaitReply = tvWaitReply;
    }

    @Override
    @NonNull
    public ShapeFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CusIndexFuncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CusIndexFuncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated ShapeFrameLayout rather than
        // the parent. When attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.cus_index_func, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CusIndexFuncBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast runs before any lookup, so a layout with a different root type fails
            // with ClassCastException rather than the missing-view exception.
            ShapeFrameLayout flContainer = (ShapeFrameLayout) rootView;

            id = R.id.iv_left;
            // Each lookup overwrites id before searching, so after a break the shared throw
            // reports exactly this ID. For example, it reports R.id.iv_left when the left image is
            // absent.
            AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ShapeImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_reply_count;
            TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvReplyCount == null) {
                break missingId;
            }

            id = R.id.tv_wait_reply;
            TextView tvWaitReply = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitReply == null) {
                break missingId;
            }

            return new CusIndexFuncBinding((ShapeFrameLayout) rootView, flContainer, ivLeft, ivRight,
                    tvName, tvReplyCount, tvWaitReply);
        }
        // getResourceName turns the failing ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
