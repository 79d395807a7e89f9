/*
 * Turns RecyclerView scroll-state changes into hide and show callbacks for a floating view: any
 * movement hides it and coming to rest shows it again.
 */
package com.ellazo.doctor.ui.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HideShowScrollListener extends RecyclerView.OnScrollListener {

    private static final int THRESHOLD = 10;
    private int distance = 0;
    /**
     * Tracks the last reported state so each callback fires once per transition, not on every
     * state change; for example, dragging then settling hides only once.
     */
    private boolean visible = true;


    private StateScrollListener mStateScrollListener;

    public HideShowScrollListener(StateScrollListener onStateScrollListener) {
        this.mStateScrollListener = onStateScrollListener;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // With no listener the flag is left untouched, so nothing is ever reported.
            if (!visible && mStateScrollListener != null) {
                mStateScrollListener.onFloatViewShow();
                visible = true;
            }
        } else {
            if (visible && mStateScrollListener != null) {
                mStateScrollListener.onFloatViewHide();
                visible = false;
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    public interface StateScrollListener {

        public void onFloatViewHide();

        public void onFloatViewShow();
    }
}
