/*
 * Wraps the views of the reply chart layout in typed fields so callers skip repeated lookups. Both
 * inflate methods build the tree from R.layout.activity_reply_chart and pass its root to bind.
 * bind looks up each required child by id in a fixed order and builds the instance only if every
 * lookup succeeds. The first id it cannot find stops binding with a NullPointerException naming
 * that id, so a layout edit that drops or renames one of these views fails at bind time.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.RecordView;

public final class ActivityReplyChartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imgBack;

    /**
     * Holds the same object as rootView. bind casts the root once to get it and does not look it
     * up as a child.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecordView recordView;

    @NonNull
    public final TextView txtAge;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtUpTime;

    @NonNull
    public final TextView txtYunZhou;

    /**
     * The constructor is private, so bind is the only way to get an instance, and bind passes in
     * only views it has already checked for null.
     */
    private ActivityReplyChartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imgBack,
            @NonNull ConstraintLayout main, @NonNull RecordView recordView, @NonNull TextView txtAge,
            @NonNull TextView txtTitle, @NonNull TextView txtUpTime, @NonNull TextView txtYunZhou) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imgBack = imgBack;
        this.main = main;
        this.recordView = recordView;
        this.txtAge = txtAge;
        this.txtTitle = txtTitle;
        this.txtUpTime = txtUpTime;
        this.txtYunZhou = txtYunZhou;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReplyChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplyChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a given parent supply layout parameters for
        // the new root, and leaves adding it to the branch below.
        View root = inflater.inflate(R.layout.activity_reply_chart, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent. The one-argument inflate passes null
            // with false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReplyChartBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id kept in "id".
        int id;
        missingId: {
            id = R.id.imageView2;
            // findChildViewById searches under the root's children, not the root itself. It
            // returns null when the root is not a ViewGroup or no child holds the id. A match of
            // the wrong class throws ClassCastException on assignment.
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // If the root is a ViewGroup of another kind, the three lookups above can succeed and
            // this cast then throws ClassCastException instead of the missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.recordView;
            RecordView recordView = ViewBindings.findChildViewById(rootView, id);
            if (recordView == null) {
                break missingId;
            }

            id = R.id.txtAge;
            TextView txtAge = ViewBindings.findChildViewById(rootView, id);
            if (txtAge == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtUpTime;
            TextView txtUpTime = ViewBindings.findChildViewById(rootView, id);
            if (txtUpTime == null) {
                break missingId;
            }

            id = R.id.txtYunZhou;
            TextView txtYunZhou = ViewBindings.findChildViewById(rootView, id);
            if (txtYunZhou == null) {
                break missingId;
            }

            return new ActivityReplyChartBinding((ConstraintLayout) rootView, imageView2, imageView3,
                    imgBack, main, recordView, txtAge, txtTitle, txtUpTime, txtYunZhou);
        }
        // id only ever holds an R.id value here, so getResourceName can resolve it. For a missing
        // txtAge, the message ends with a name of the form package:id/txtAge.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
