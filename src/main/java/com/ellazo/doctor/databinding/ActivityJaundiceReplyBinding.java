/*
 * Binds the activity_jaundice_reply layout, whose root is a CoordinatorLayout, to typed fields.
 * These cover its app bar, toolbar pieces, sliding tabs with a view pager, three DealView items,
 * four JaundiceDataView items, an input field and two buttons. The inflate overloads build the
 * view tree and hand it to bind. bind looks up nineteen required children in a fixed order and
 * either returns a binding with all fields set or throws, naming the first id it could not find.
 * The binding holds only view references and keeps no other state.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.ellazo.base.widget.AlphaImageView;
import com.ellazo.base.widget.ClearEditText;
import com.ellazo.base.widget.NestedViewPager;
import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.DealView;
import com.ellazo.doctor.ui.view.JaundiceDataView;
import com.ellazo.doctor.ui.view.XCollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public final class ActivityJaundiceReplyBinding implements ViewBinding {
    /**
     * Holds the same CoordinatorLayout instance as clContainer, since bind passes the root for
     * both.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ShapeButton btnCancel;
    @NonNull
    public final ShapeButton btnPublish;
    /**
     * Not looked up by id: bind fills it by casting the root view itself, so it is never null once
     * a binding exists.
     */
    @NonNull
    public final CoordinatorLayout clContainer;
    @NonNull
    public final DealView dlException;
    @NonNull
    public final DealView dlNormal;
    @NonNull
    public final DealView dlRisk;
    @NonNull
    public final ClearEditText etContent;
    @NonNull
    public final AlphaImageView ivToolClose;
    @NonNull
    public final JaundiceDataView jAverage;
    @NonNull
    public final JaundiceDataView jBreast;
    @NonNull
    public final JaundiceDataView jEyebrow;
    @NonNull
    public final JaundiceDataView jFace;
    @NonNull
    public final LinearLayoutCompat llJContainer;
    @NonNull
    public final ShapeLinearLayout llTop;
    @NonNull
    public final SlidingTabLayout slideTab;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final AppCompatTextView tvToolTitle;
    @NonNull
    public final NestedViewPager vpInfo;
    @NonNull
    public final XCollapsingToolbarLayout xtoolBar;

    /**
     * Private so that bind is the only way to build a binding, which keeps the rule that every
     * field refers to a view already checked for null.
     */
    private ActivityJaundiceReplyBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ShapeButton btnCancel, @NonNull ShapeButton btnPublish,
            @NonNull CoordinatorLayout clContainer, @NonNull DealView dlException,
            @NonNull DealView dlNormal, @NonNull DealView dlRisk, @NonNull ClearEditText etContent,
            @NonNull AlphaImageView ivToolClose, @NonNull JaundiceDataView jAverage,
            @NonNull JaundiceDataView jBreast, @NonNull JaundiceDataView jEyebrow,
            @NonNull JaundiceDataView jFace, @NonNull LinearLayoutCompat llJContainer,
            @NonNull ShapeLinearLayout llTop, @NonNull SlidingTabLayout slideTab,
            @NonNull Toolbar toolBar, @NonNull AppCompatTextView tvToolTitle,
            @NonNull NestedViewPager vpInfo, @NonNull XCollapsingToolbarLayout xtoolBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnCancel = btnCancel;
        this.btnPublish = btnPublish;
        this.clContainer = clContainer;
        this.dlException = dlException;
        this.dlNormal = dlNormal;
        this.dlRisk = dlRisk;
        this.etContent = etContent;
        this.ivToolClose = ivToolClose;
        this.jAverage = jAverage;
        this.jBreast = jBreast;
        this.jEyebrow = jEyebrow;
        this.jFace = jFace;
        this.llJContainer = llJContainer;
        this.llTop = llTop;
        this.slideTab = slideTab;
        this.toolBar = toolBar;
        this.tvToolTitle = tvToolTitle;
        this.vpInfo = vpInfo;
        this.xtoolBar = xtoolBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; the caller must add the returned
     * root to a container itself.
     */
    @NonNull
    public static ActivityJaundiceReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJaundiceReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params that
        // match the parent's type. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_jaundice_reply, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must not be null or this
            // call fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJaundiceReplyBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break and reaches the
        // error path.
        int id;
        // Every lookup below follows one pattern: record the id, search for it, break out on null.
        // The first missing view ends the scan, so the order here decides which id the error
        // reports. For example, if app_bar and btn_cancel exist but btn_publish does not, the
        // exception names btn_publish and later views are never searched.
        missingId:
        {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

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

            // The root is reused as clContainer instead of being searched for, because
            // ViewBindings.findChildViewById searches the root's children, not the root itself.
            // This cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
            CoordinatorLayout clContainer = (CoordinatorLayout) rootView;

            id = R.id.dl_exception;
            DealView dlException = ViewBindings.findChildViewById(rootView, id);
            if (dlException == null) {
                break missingId;
            }

            id = R.id.dl_normal;
            DealView dlNormal = ViewBindings.findChildViewById(rootView, id);
            if (dlNormal == null) {
                break missingId;
            }

            id = R.id.dl_risk;
            DealView dlRisk = ViewBindings.findChildViewById(rootView, id);
            if (dlRisk == null) {
                break missingId;
            }

            id = R.id.et_content;
            ClearEditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_tool_close;
            AlphaImageView ivToolClose = ViewBindings.findChildViewById(rootView, id);
            if (ivToolClose == null) {
                break missingId;
            }

            // The four JaundiceDataView fields are checked one by one and none is optional, so a
            // layout lacking any of them fails binding.
            id = R.id.j_average;
            JaundiceDataView jAverage = ViewBindings.findChildViewById(rootView, id);
            if (jAverage == null) {
                break missingId;
            }

            id = R.id.j_breast;
            JaundiceDataView jBreast = ViewBindings.findChildViewById(rootView, id);
            if (jBreast == null) {
                break missingId;
            }

            id = R.id.j_eyebrow;
            JaundiceDataView jEyebrow = ViewBindings.findChildViewById(rootView, id);
            if (jEyebrow == null) {
                break missingId;
            }

            id = R.id.j_face;
            JaundiceDataView jFace = ViewBindings.findChildViewById(rootView, id);
            if (jFace == null) {
                break missingId;
            }

            id = R.id.ll_j_container;
            LinearLayoutCompat llJContainer = ViewBindings.findChildViewById(rootView, id);
            if (llJContainer == null) {
                break missingId;
            }

            id = R.id.ll_top;
            ShapeLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.slide_tab;
            SlidingTabLayout slideTab = ViewBindings.findChildViewById(rootView, id);
            if (slideTab == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_tool_title;
            AppCompatTextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolTitle == null) {
                break missingId;
            }

            id = R.id.vp_info;
            NestedViewPager vpInfo = ViewBindings.findChildViewById(rootView, id);
            if (vpInfo == null) {
                break missingId;
            }

            id = R.id.xtool_bar;
            XCollapsingToolbarLayout xtoolBar = ViewBindings.findChildViewById(rootView, id);
            if (xtoolBar == null) {
                break missingId;
            }

            // The root is cast a second time here for the rootView field; both casts yield the
            // same object stored in clContainer.
            return new ActivityJaundiceReplyBinding((CoordinatorLayout) rootView, appBar, btnCancel,
                    btnPublish, clContainer, dlException, dlNormal, dlRisk, etContent, ivToolClose,
                    jAverage, jBreast, jEyebrow, jFace, llJContainer, llTop, slideTab, toolBar,
                    tvToolTitle, vpInfo, xtoolBar
            );
        }
        // Only reached through a break, when id holds the missing view's resource id.
        // getResourceName turns it into a readable package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
