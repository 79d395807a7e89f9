/*
 * Binds the activity_login layout to typed fields: a Button, two EditText inputs, three ImageViews
 * and two plain View references. inflate builds the tree and defers to bind. bind checks the eight
 * ids in declaration order and either returns a binding whose fields are all non-null or throws an
 * exception naming the first missing id.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final EditText editPwd;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imgLogo;
    /**
     * Typed as plain View, so callers get no widget-specific methods and need a cast for anything
     * beyond View.
     */
    @NonNull
    public final View txtLine1;
    @NonNull
    public final View txtLine2;

    /**
     * Private, so instances come only from bind, after each view has been found.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
            @NonNull EditText editPhone, @NonNull EditText editPwd,@NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull ImageView imgLogo,@NonNull View txtLine1, @NonNull View txtLine2) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.editPhone = editPhone;
        this.editPwd = editPwd;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.imgLogo = imgLogo;
        this.txtLine1 = txtLine1;
        this.txtLine2 = txtLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The inflater gets false and the decision
        // is made below, so parent supplies layout params only.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // The id variable outlives this block so the error path can report it, and each step
        // stores the id before searching. For example, if editPhone is found and editPwd is not,
        // the break leaves id at R.id.editPwd and the five lookups after it are skipped.
        missingId:
        {
            id = R.id.btnLogin;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.editPhone;
            EditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.editPwd;
            EditText editPwd = ViewBindings.findChildViewById(rootView, id);
            if (editPwd == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.txtLine1;
            View txtLine1 = ViewBindings.findChildViewById(rootView, id);
            if (txtLine1 == null) {
                break missingId;
            }

            id = R.id.txtLine2;
            View txtLine2 = ViewBindings.findChildViewById(rootView, id);
            if (txtLine2 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a layout with any other root type
            // fails with ClassCastException even after all eight views were found.
            return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, editPhone,
                    editPwd, imageView, imageView1, imgLogo, txtLine1, txtLine2);
        }
        // getResourceName maps the stored int id to its resource name, giving a message that
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
