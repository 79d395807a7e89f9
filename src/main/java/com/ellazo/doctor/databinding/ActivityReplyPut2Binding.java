/*
 * Binds the views of the second reply form, whose LinearLayout root holds two buttons, a text
 * field, a radio group with three buttons and an included layout wrapped in its own binding.
 * inflate builds the tree from R.layout.activity_reply_put2 and hands it to bind. bind checks
 * every required id in turn and throws on the first absent one, so a returned instance has found
 * each looked-up view.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public final class ActivityReplyPut2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeButton btnCancel;

    @NonNull
    public final ShapeButton btnPublish;

    @NonNull
    public final ShapeEditText etContent;

    /**
     * Holds the nested binding that bind builds from the included view, not the included view
     * itself.
     */
    @NonNull
    public final IncludeJudgeInfoBinding includeJudgeInfo;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbException;

    @NonNull
    public final RadioButton rbNormal;

    @NonNull
    public final RadioButton rbRisk;

    private ActivityReplyPut2Binding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnCancel,
            @NonNull ShapeButton btnPublish, @NonNull ShapeEditText etContent,
            @NonNull IncludeJudgeInfoBinding includeJudgeInfo, @NonNull RadioGroup radioGroup,
            @NonNull RadioButton rbException, @NonNull RadioButton rbNormal,
            @NonNull RadioButton rbRisk) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnPublish = btnPublish;
        this.etContent = etContent;
        this.includeJudgeInfo = includeJudgeInfo;
        this.radioGroup = radioGroup;
        this.rbException = rbException;
        this.rbNormal = rbNormal;
        this.rbRisk = rbRisk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReplyPut2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplyPut2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only to supply layout parameters. Adding to it happens
        // separately, so one path serves both attach modes.
        View root = inflater.inflate(R.layout.activity_reply_put2, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails on this call, so a non-null parent
            // must be passed whenever attaching.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReplyPut2Binding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id kept in "id".
        int id;
        missingId: {
            id = R.id.btn_cancel;
            // The lookup result is cast to ShapeButton on assignment. A view with this id but
            // another class therefore throws ClassCastException, not the missing-view error.
            ShapeButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_publish;
            ShapeButton btnPublish = ViewBindings.findChildViewById(rootView, id);
            if (btnPublish == null) {
                break missingId;
            }

            id = R.id.et_content;
            ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.include_judge_info;
            // The include is first found as a plain View, so its absence reports
            // R.id.include_judge_info through the same break as the other views.
            View includeJudgeInfo = ViewBindings.findChildViewById(rootView, id);
            if (includeJudgeInfo == null) {
                break missingId;
            }
            // The nested bind runs before the radio lookups, so any exception it raises comes
            // before a missing radio_group or radio button can be reported.
            IncludeJudgeInfoBinding binding_includeJudgeInfo = IncludeJudgeInfoBinding.bind(includeJudgeInfo);

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rb_exception;
            RadioButton rbException = ViewBindings.findChildViewById(rootView, id);
            if (rbException == null) {
                break missingId;
            }

            id = R.id.rb_normal;
            RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
            if (rbNormal == null) {
                break missingId;
            }

            id = R.id.rb_risk;
            RadioButton rbRisk = ViewBindings.findChildViewById(rootView, id);
            if (rbRisk == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every lookup has passed. A root of
            // another ViewGroup type fails here with ClassCastException.
            return new ActivityReplyPut2Binding((LinearLayout) rootView, btnCancel, btnPublish,
                    etContent, binding_includeJudgeInfo, radioGroup, rbException, rbNormal, rbRisk);
        }
        // Reached only through a break, with id naming the first absent view. If rb_normal and
        // rb_risk are both missing, only rb_normal is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
