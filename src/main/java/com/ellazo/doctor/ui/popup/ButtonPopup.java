/*
 * Builds a bottom popup from a fixed layout that shows three readings and a monitoring duration,
 * with one clickable bar that forwards taps to a listener supplied later. The constructor inflates
 * the layout and looks up every view once, so the setters only write text or visibility into those
 * cached views.
 */
package com.ellazo.doctor.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ellazo.base.BasePopupWindow;
import com.ellazo.doctor.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import timber.log.Timber;

public class ButtonPopup {

    public static final class Builder extends BasePopupWindow.Builder<Builder> {

        private ShapeLinearLayout mSllBottom;
        private TextView mTvCostTime;
        private TextView mTvBeat;
        private TextView mTvHeart;
        private TextView mTvToco;

        private View.OnClickListener mOnClickListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.pop_bottom_button);

            mSllBottom = findViewById(R.id.sll_bottom);
            mTvCostTime = findViewById(R.id.tv_cost_time);

            mTvBeat = findViewById(R.id.tv_beat);
            mTvHeart = findViewById(R.id.tv_heart);
            mTvToco = findViewById(R.id.tv_toco);
            // The listener field is read when the tap happens, not when this lambda is created, so
            // a listener set after construction still receives clicks.
            mSllBottom.setOnClickListener(view -> mOnClickListener.onClick(view));
        }

        public Builder setListener(View.OnClickListener onClickListener) {
            // Dismisses the popup before swapping the listener, so the new listener takes effect
            // from the next showing.
            dismiss();
            Timber.d("setListener: %s ", onClickListener);
            mOnClickListener = onClickListener;
            return this;
        }

        public void setData(String beat, String hr, String toco) {
            mTvBeat.setText(beat);
            mTvHeart.setText(hr);
            mTvToco.setText(toco);
        }

        public Builder hideButton() {
            mSllBottom.setVisibility(View.GONE);
            return this;
        }

        public void setCostTime(String costTime) {
            mTvCostTime.setText("监护时长: " + costTime);
        }
    }
}
