/*
 * Binds the activity_login2 layout, a ConstraintLayout holding two ClearEditText inputs, a
 * ShapeButton and a TextView, to typed fields. The inflate overloads create the view tree and pass
 * it to bind. bind searches for the four views in turn and returns a fully populated binding, or
 * throws on the first absent one.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.ClearEditText;
import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeButton;

public final class ActivityLogin2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ClearEditText etPhone;
    @NonNull
    public final ClearEditText etPwd;
    @NonNull
    public final ShapeButton sbtnLogin;
    @NonNull
    public final TextView tvHost;

    /**
     * Only bind calls this, after confirming each argument is non-null.
     */
    private ActivityLogin2Binding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText etPhone,
            @NonNull ClearEditText etPwd, @NonNull ShapeButton sbtnLogin, @NonNull TextView tvHost) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.sbtnLogin = sbtnLogin;
        this.tvHost = tvHost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used for layout params only. The manual addView below does
        // the attaching, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogin2Binding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the view that was not found. For example, with et_phone and et_pwd
        // present but sbtn_login absent, the block stops at sbtn_login and tv_host is never
        // checked.
        missingId:
        {
            id = R.id.et_phone;
            ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            ClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.sbtn_login;
            ShapeButton sbtnLogin = ViewBindings.findChildViewById(rootView, id);
            if (sbtnLogin == null) {
                break missingId;
            }

            id = R.id.tv_host;
            TextView tvHost = ViewBindings.findChildViewById(rootView, id);
            if (tvHost == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException if the inflated layout's root is not
            // a ConstraintLayout.
            return new ActivityLogin2Binding((ConstraintLayout) rootView, etPhone, etPwd, sbtnLogin,
                    tvHost);
        }
        // getResourceName converts the saved int id into the view's resource name, so the message
        // identifies which required view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
