/*
 * Binds the dialog_date layout: a LinearLayout root holding three RecyclerViews for day, month and
 * year. The inflate overloads build the tree and pass it to bind. bind finds the day, month and
 * year lists in that order and throws naming the first missing one, so the holder is built only
 * when all three exist.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;

/**
 * A view Binding object can inflate XML layout(s).
 */
public final class DialogDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDateDay;
    @NonNull
    public final RecyclerView rvDateMonth;
    @NonNull
    public final RecyclerView rvDateYear;

    private DialogDateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDateDay,
            @NonNull RecyclerView rvDateMonth, @NonNull RecyclerView rvDateYear) {
        this.rootView = rootView;
        this.rvDateDay = rvDateDay;
        this.rvDateMonth = rvDateMonth;
        this.rvDateYear = rvDateYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root. Manual attachment
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDateBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips construction and goes to the throw with id holding the
        // failed lookup's ID. If rv_date_day is found but rv_date_month is not, the message names
        // rv_date_month and rv_date_year is never searched.
        missingId: {
            id = R.id.rv_date_day;
            RecyclerView rvDateDay = ViewBindings.findChildViewById(rootView, id);
            if (rvDateDay == null) {
                break missingId;
            }

            id = R.id.rv_date_month;
            RecyclerView rvDateMonth = ViewBindings.findChildViewById(rootView, id);
            if (rvDateMonth == null) {
                break missingId;
            }

            id = R.id.rv_date_year;
            RecyclerView rvDateYear = ViewBindings.findChildViewById(rootView, id);
            if (rvDateYear == null) {
                break missingId;
            }

            // Reached only with all three lists found; a root that is not a LinearLayout fails at
            // the cast.
            return new DialogDateBinding((LinearLayout) rootView, rvDateDay, rvDateMonth,
                    rvDateYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
