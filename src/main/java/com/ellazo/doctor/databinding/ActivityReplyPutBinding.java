/*
 * Binds the largest reply form: a ConstraintLayout root holding two buttons, a reply text field, a
 * back image, a radio group with three state buttons and a long run of text views. Callers either
 * inflate R.layout.activity_reply_put or pass an existing tree to bind. bind walks 45 required ids
 * in a fixed order, stops at the first one it cannot find and throws; otherwise it hands all the
 * views to the private constructor. The fields are final, so the binding stays tied to the tree it
 * was built from and a new inflation needs a new bind.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;

/**
 * Implementing ViewBinding lets code written against that interface take this object and reach the
 * layout through getRoot alone.
 */
public final class ActivityReplyPutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and set once in the constructor. To point at other views,
     * bind a new tree.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    /**
     * Typed as EditText, so the view with id editReply must be an EditText or a subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EditText editReply;

    @NonNull
    public final ImageView imgBack;

    /**
     * radioGroup and the three radioState buttons are separate fields. The buttons are found by
     * their own ids, so reaching them does not depend on where they sit in the tree.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioState0;

    @NonNull
    public final RadioButton radioState1;

    @NonNull
    public final RadioButton radioState2;

    /**
     * The numbered text views from here through textView91 are bound like every other field. bind
     * needs each of them present even if no caller reads it.
     */
    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView151;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView161;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView171;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView181;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView211;

    @NonNull
    public final TextView textView266;

    @NonNull
    public final TextView textView281;

    @NonNull
    public final TextView textView341;

    @NonNull
    public final TextView textView381;

    @NonNull
    public final TextView textView411;

    @NonNull
    public final TextView textView466;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView91;

    /**
     * The txt fields from here on are also required; removing any of them from the layout makes
     * every call to bind throw.
     */
    @NonNull
    public final TextView txtAge;

    @NonNull
    public final TextView txtContactTel;

    @NonNull
    public final TextView txtDataNo;

    @NonNull
    public final TextView txtDueDate;

    @NonNull
    public final TextView txtEndTime;

    @NonNull
    public final TextView txtFetusNum;

    @NonNull
    public final TextView txtHealthLog;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtNowYunZhou;

    @NonNull
    public final TextView txtRegDate;

    @NonNull
    public final TextView txtRegYunZhou;

    @NonNull
    public final TextView txtStartTime;

    @NonNull
    public final TextView txtTel;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTotalTime;

    @NonNull
    public final TextView txtUpTime;

    @NonNull
    public final TextView txtYunChanCi;

    /**
     * Takes the root plus one argument per field, in declaration order. The arguments are
     * positional and mostly TextView, so swapping two still compiles; the call in bind must keep
     * the same order.
     */
    private ActivityReplyPutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnOk, @NonNull EditText editReply, @NonNull ImageView imgBack,
            @NonNull RadioGroup radioGroup, @NonNull RadioButton radioState0,
            @NonNull RadioButton radioState1, @NonNull RadioButton radioState2,
            @NonNull TextView textView15, @NonNull TextView textView151, @NonNull TextView textView16,
            @NonNull TextView textView161, @NonNull TextView textView17,
            @NonNull TextView textView171, @NonNull TextView textView18,
            @NonNull TextView textView181, @NonNull TextView textView19,
            @NonNull TextView textView2, @NonNull TextView textView21,
            @NonNull TextView textView211, @NonNull TextView textView266,
            @NonNull TextView textView281, @NonNull TextView textView341,
            @NonNull TextView textView381, @NonNull TextView textView411,
            @NonNull TextView textView466, @NonNull TextView textView9,
            @NonNull TextView textView91, @NonNull TextView txtAge,
            @NonNull TextView txtContactTel, @NonNull TextView txtDataNo,
            @NonNull TextView txtDueDate, @NonNull TextView txtEndTime,
            @NonNull TextView txtFetusNum, @NonNull TextView txtHealthLog,
            @NonNull TextView txtName, @NonNull TextView txtNowYunZhou,
            @NonNull TextView txtRegDate, @NonNull TextView txtRegYunZhou,
            @NonNull TextView txtStartTime, @NonNull TextView txtTel, @NonNull TextView txtTitle,
            @NonNull TextView txtTotalTime, @NonNull TextView txtUpTime,
            @NonNull TextView txtYunChanCi) {
        // Plain assignments with no checks; the non-null guarantee comes entirely from bind having
        // already tested each view.
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.editReply = editReply;
        this.imgBack = imgBack;
        this.radioGroup = radioGroup;
        this.radioState0 = radioState0;
        this.radioState1 = radioState1;
        this.radioState2 = radioState2;
        this.textView15 = textView15;
        this.textView151 = textView151;
        this.textView16 = textView16;
        this.textView161 = textView161;
        this.textView17 = textView17;
        this.textView171 = textView171;
        this.textView18 = textView18;
        this.textView181 = textView181;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView21 = textView21;
        this.textView211 = textView211;
        this.textView266 = textView266;
        this.textView281 = textView281;
        this.textView341 = textView341;
        this.textView381 = textView381;
        this.textView411 = textView411;
        this.textView466 = textView466;
        this.textView9 = textView9;
        this.textView91 = textView91;
        this.txtAge = txtAge;
        this.txtContactTel = txtContactTel;
        this.txtDataNo = txtDataNo;
        this.txtDueDate = txtDueDate;
        this.txtEndTime = txtEndTime;
        this.txtFetusNum = txtFetusNum;
        this.txtHealthLog = txtHealthLog;
        this.txtName = txtName;
        this.txtNowYunZhou = txtNowYunZhou;
        this.txtRegDate = txtRegDate;
        this.txtRegYunZhou = txtRegYunZhou;
        this.txtStartTime = txtStartTime;
        this.txtTel = txtTel;
        this.txtTitle = txtTitle;
        this.txtTotalTime = txtTotalTime;
        this.txtUpTime = txtUpTime;
        this.txtYunChanCi = txtYunChanCi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to the constructor, which is the same object bind was called
        // with.
        return rootView;
    }

    @NonNull
    public static ActivityReplyPutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means no parent supplies layout parameters and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplyPutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root. With true, the
        // inflater would return the parent instead, and bind would then search the parent's tree.
        View root = inflater.inflate(R.layout.activity_reply_put, parent, false);
        if (attachToParent) {
            // This addView call needs a non-null parent. Attaching after inflation leaves the same
            // tree as inflating straight into the parent.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityReplyPutBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id kept in "id".
        int id;
        missingId: {
            // Each step sets id before its lookup, so on a break id names the view that failed.
            // The order here decides which id is reported when several are absent.
            id = R.id.btnCancel;
            // findChildViewById looks only under the root's children and returns null for a
            // non-ViewGroup root. Such a root fails here, and the error names btnCancel.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // editReply is requested as EditText. A plain TextView with this id is not null, so it
            // skips the break and fails on the cast instead.
            id = R.id.editReply;
            EditText editReply = ViewBindings.findChildViewById(rootView, id);
            if (editReply == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // The three state buttons are checked one by one. With radioState1 and radioState2
            // both gone, the error names radioState1 because it comes first.
            id = R.id.radioState0;
            RadioButton radioState0 = ViewBindings.findChildViewById(rootView, id);
            if (radioState0 == null) {
                break missingId;
            }

            id = R.id.radioState1;
            RadioButton radioState1 = ViewBindings.findChildViewById(rootView, id);
            if (radioState1 == null) {
                break missingId;
            }

            id = R.id.radioState2;
            RadioButton radioState2 = ViewBindings.findChildViewById(rootView, id);
            if (radioState2 == null) {
                break missingId;
            }

            // The numbered text views are looked up in the fields' declaration order. If an id
            // appears twice, the first child subtree that holds it wins.
            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView151;
            TextView textView151 = ViewBindings.findChildViewById(rootView, id);
            if (textView151 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView161;
            TextView textView161 = ViewBindings.findChildViewById(rootView, id);
            if (textView161 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.textView171;
            TextView textView171 = ViewBindings.findChildViewById(rootView, id);
            if (textView171 == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.textView181;
            TextView textView181 = ViewBindings.findChildViewById(rootView, id);
            if (textView181 == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            // Ids are matched exactly, so textView2, textView21 and textView211 are three separate
            // lookups, and a missing textView21 is reported as textView21.
            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView211;
            TextView textView211 = ViewBindings.findChildViewById(rootView, id);
            if (textView211 == null) {
                break missingId;
            }

            id = R.id.textView266;
            TextView textView266 = ViewBindings.findChildViewById(rootView, id);
            if (textView266 == null) {
                break missingId;
            }

            id = R.id.textView281;
            TextView textView281 = ViewBindings.findChildViewById(rootView, id);
            if (textView281 == null) {
                break missingId;
            }

            id = R.id.textView341;
            TextView textView341 = ViewBindings.findChildViewById(rootView, id);
            if (textView341 == null) {
                break missingId;
            }

            id = R.id.textView381;
            TextView textView381 = ViewBindings.findChildViewById(rootView, id);
            if (textView381 == null) {
                break missingId;
            }

            id = R.id.textView411;
            TextView textView411 = ViewBindings.findChildViewById(rootView, id);
            if (textView411 == null) {
                break missingId;
            }

            id = R.id.textView466;
            TextView textView466 = ViewBindings.findChildViewById(rootView, id);
            if (textView466 == null) {
                break missingId;
            }

            // textView9 and textView91 come after textView466 because the order follows the field
            // list, not the numbers in the names.
            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.textView91;
            TextView textView91 = ViewBindings.findChildViewById(rootView, id);
            if (textView91 == null) {
                break missingId;
            }

            // From here the txt views are checked in alphabetical order, matching the field list.
            id = R.id.txtAge;
            TextView txtAge = ViewBindings.findChildViewById(rootView, id);
            if (txtAge == null) {
                break missingId;
            }

            id = R.id.txtContactTel;
            TextView txtContactTel = ViewBindings.findChildViewById(rootView, id);
            if (txtContactTel == null) {
                break missingId;
            }

            id = R.id.txtDataNo;
            TextView txtDataNo = ViewBindings.findChildViewById(rootView, id);
            if (txtDataNo == null) {
                break missingId;
            }

            id = R.id.txtDueDate;
            TextView txtDueDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDueDate == null) {
                break missingId;
            }

            id = R.id.txtEndTime;
            TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
            if (txtEndTime == null) {
                break missingId;
            }

            // Each branch tests only for null, so a text view with this id binds even if its text
            // is empty.
            id = R.id.txtFetusNum;
            TextView txtFetusNum = ViewBindings.findChildViewById(rootView, id);
            if (txtFetusNum == null) {
                break missingId;
            }

            id = R.id.txtHealthLog;
            TextView txtHealthLog = ViewBindings.findChildViewById(rootView, id);
            if (txtHealthLog == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtNowYunZhou;
            TextView txtNowYunZhou = ViewBindings.findChildViewById(rootView, id);
            if (txtNowYunZhou == null) {
                break missingId;
            }

            id = R.id.txtRegDate;
            TextView txtRegDate = ViewBindings.findChildViewById(rootView, id);
            if (txtRegDate == null) {
                break missingId;
            }

            id = R.id.txtRegYunZhou;
            TextView txtRegYunZhou = ViewBindings.findChildViewById(rootView, id);
            if (txtRegYunZhou == null) {
                break missingId;
            }

            id = R.id.txtStartTime;
            TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
            if (txtStartTime == null) {
                break missingId;
            }

            id = R.id.txtTel;
            TextView txtTel = ViewBindings.findChildViewById(rootView, id);
            if (txtTel == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtTotalTime;
            TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalTime == null) {
                break missingId;
            }

            id = R.id.txtUpTime;
            TextView txtUpTime = ViewBindings.findChildViewById(rootView, id);
            if (txtUpTime == null) {
                break missingId;
            }

            // This is the last lookup. Passing it means all 45 views were found, and the
            // constructor call below runs.
            id = R.id.txtYunChanCi;
            TextView txtYunChanCi = ViewBindings.findChildViewById(rootView, id);
            if (txtYunChanCi == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups. A ViewGroup root
            // of another type passes every check above and then throws ClassCastException.
            return new ActivityReplyPutBinding((ConstraintLayout) rootView, btnCancel, btnOk,
                    editReply, imgBack, radioGroup, radioState0, radioState1, radioState2,
                    textView15, textView151, textView16, textView161, textView17, textView171,
                    textView18, textView181, textView19, textView2, textView21, textView211,
                    textView266, textView281, textView341, textView381, textView411, textView466,
                    textView9, textView91, txtAge, txtContactTel, txtDataNo, txtDueDate, txtEndTime,
                    txtFetusNum, txtHealthLog, txtName, txtNowYunZhou, txtRegDate, txtRegYunZhou,
                    txtStartTime, txtTel, txtTitle, txtTotalTime, txtUpTime, txtYunChanCi);
        }
        // Reached only by a break from the block, never after the return. getResourceName turns
        // the numeric id into a name such as package:id/txtTel for a missing txtTel.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resolved name. No partly built binding
        // escapes, because the constructor is never reached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
