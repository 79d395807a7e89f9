/*
 * Binds the activity_my_info2 layout, whose root is a LinearLayout, to a SettingBar and a
 * TitleBar. Either inflate overload inflates the layout and passes it to bind. bind requires both
 * children and throws, naming the absent id, if either is missing.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.base.widget.SettingBar;
import com.ellazo.doctor.R;
import com.hjq.bar.TitleBar;

public final class ActivityMyInfo2Binding implements ViewBinding {
    /**
     * Cast from the inflated root in bind, so the layout's root must be a LinearLayout or binding
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SettingBar sbSettingChange;
    @NonNull
    public final TitleBar tbTop;

    private ActivityMyInfo2Binding(@NonNull LinearLayout rootView,
            @NonNull SettingBar sbSettingChange, @NonNull TitleBar tbTop) {
        this.rootView = rootView;
        this.sbSettingChange = sbSettingChange;
        this.tbTop = tbTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyInfo2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyInfo2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. Attaching happens below only when asked, and then parent must
        // be non-null.
        View root = inflater.inflate(R.layout.activity_my_info2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyInfo2Binding bind(@NonNull View rootView) {
        int id;
        // sb_setting_change is checked before tb_top, so when both are absent the error names
        // sb_setting_change.
        missingId:
        {
            id = R.id.sb_setting_change;
            SettingBar sbSettingChange = ViewBindings.findChildViewById(rootView, id);
            if (sbSettingChange == null) {
                break missingId;
            }

            id = R.id.tb_top;
            TitleBar tbTop = ViewBindings.findChildViewById(rootView, id);
            if (tbTop == null) {
                break missingId;
            }

            return new ActivityMyInfo2Binding((LinearLayout) rootView, sbSettingChange, tbTop
            );
        }
        // id still holds whichever lookup broke out, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
