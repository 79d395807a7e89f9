/*
 * BaseDialog claims the single show, cancel and dismiss slot of the platform dialog for itself and
 * passes each event on to its own lists. Builder keeps every setting in its own fields: listeners,
 * cancel flags, window size, gravity and animation. create passes them to a dialog from
 * createDialog and ends with applyWindow, which writes the window attributes. Until then
 * applyWindow returns early. After that, each setter updates both the field and the live dialog,
 * so setters may be called before or after create.
 */
package com.ellazo.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that hands its show, cancel and dismiss events to any number of listeners, each told
 * which dialog it was. Dialogs are made and shown through a Builder.
 */
public class BaseDialog extends AppCompatDialog
        implements DialogInterface.OnShowListener, DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    /** Fades in and out. */
    public static final int ANIM_IOS = R.style.BaseIOSAnimStyle;
    /** Side dialog at the right edge, which leaves to the right. */
    public static final int ANIM_RIGHT = R.style.BaseRightAnimStyle;

    /**
     * Kept per event in the order added; duplicates are allowed, and each entry is called once.
     */
    private final List<OnShowListener> mShowListeners = new ArrayList<>();
    private final List<OnCancelListener> mCancelListeners = new ArrayList<>();
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Each super setter holds only one listener, so the dialog registers itself there. A later
        // call of setOnShowListener, setOnCancelListener or setOnDismissListener on this dialog
        // would take that slot, and the lists would no longer be called.
        super.setOnShowListener(this);
        super.setOnCancelListener(this);
        super.setOnDismissListener(this);
    }

    public void addOnShowListener(OnShowListener listener) {
        mShowListeners.add(listener);
    }

    public void addOnCancelListener(OnCancelListener listener) {
        mCancelListeners.add(listener);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        mDismissListeners.add(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Iterates over a copy, so a listener that adds another one during the callback causes no
        // ConcurrentModificationException; the new listener is first called on the next show.
        for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
            listener.onShow(this);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancel is followed by a dismiss, so cancel listeners run before the dismiss listeners.
        for (OnCancelListener listener : new ArrayList<>(mCancelListeners)) {
            listener.onCancel(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Also reached after a cancel; it iterates over a copy for the same reason as onShow.
        for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
            listener.onDismiss(this);
        }
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnCancelListener {
        void onCancel(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /**
     * Collects the content and window settings, makes the dialog on create() or the first show()
     * and keeps it, so later show() calls bring back the same dialog. Setters called after that
     * apply to the live dialog. The builder listens to the views given to setOnClickListener and
     * receives their clicks in onClick.
     *
     * The window takes the width and height of the content's layout params unless setWidth or
     * setHeight says otherwise. Without setGravity an ANIM_RIGHT dialog sits at the right edge
     * and any other in the centre.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context mContext;
        /**
         * Used only by post; its runnables run on the main thread, whichever thread posts them.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        /**
         * Null until create; whether it is set decides if setters also reach a live dialog.
         */
        private BaseDialog mDialog;
        private View mContentView;

        private int mThemeId = R.style.BaseDialogTheme;
        private int mAnimStyle = ANIM_IOS;
        /**
         * NO_GRAVITY means no gravity was chosen, and then applyWindow picks one from the
         * animation style.
         */
        private int mGravity = Gravity.NO_GRAVITY;
        /**
         * WRAP_CONTENT also means "not set": setContentView replaces only a dimension still at
         * this value.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;

        /**
         * Listeners given before create are handed to the dialog there; ones added later go to
         * both lists, so these lists hold every listener added.
         */
        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private final List<OnCancelListener> mCancelListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflated against a throwaway parent so that the root keeps its layout params.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // A view without layout params leaves width and height as they are.
            if (params != null) {
                // Only a dimension still at WRAP_CONTENT is taken, so a value from setWidth,
                // setHeight or an earlier content view wins. Example: params of MATCH_PARENT by
                // WRAP_CONTENT, with no setWidth, set mWidth to MATCH_PARENT and leave mHeight at
                // WRAP_CONTENT.
                if (mWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    mWidth = params.width;
                }
                if (mHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    mHeight = params.height;
                }
            }
            // Swaps the content of a dialog that already exists and reapplies the window, since
            // the size may have changed.
            if (mDialog != null) {
                mDialog.setContentView(view);
                applyWindow();
            }
            return (B) this;
        }

        /**
         * Searches the stored content, so setContentView must come first; before that this throws
         * NullPointerException.
         */
        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }

        public void setOnClickListener(View... views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
        }

        /**
         * An id absent from the content makes findViewById return null, and the call then throws.
         */
        public void setOnClickListener(@IdRes int... ids) {
            for (int id : ids) {
                findViewById(id).setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
        }

        /**
         * Like the other window setters, this only stores the value until create; after create,
         * applyWindow pushes it to the live window.
         */
        public B setGravity(int gravity) {
            mGravity = gravity;
            applyWindow();
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            applyWindow();
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            applyWindow();
            return (B) this;
        }

        /**
         * A window animation style, e.g. ANIM_IOS or ANIM_RIGHT.
         */
        public B setAnimStyle(@StyleRes int id) {
            // applyWindow also compares this with ANIM_RIGHT, so it can change the default gravity
            // as well as the animation.
            mAnimStyle = id;
            applyWindow();
            return (B) this;
        }

        /**
         * Whether the back key closes the dialog.
         */
        public B setCancelable(boolean cancelable) {
            // Stored for create and passed to the live dialog if there is one;
            // setCanceledOnTouchOutside works the same way.
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        /**
         * Kept for create; if the dialog already exists, it also gets the listener now.
         */
        public B addOnShowListener(OnShowListener listener) {
            mShowListeners.add(listener);
            if (mDialog != null) {
                mDialog.addOnShowListener(listener);
            }
            return (B) this;
        }

        public B addOnCancelListener(OnCancelListener listener) {
            mCancelListeners.add(listener);
            if (mDialog != null) {
                mDialog.addOnCancelListener(listener);
            }
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            mDismissListeners.add(listener);
            if (mDialog != null) {
                mDialog.addOnDismissListener(listener);
            }
            return (B) this;
        }

        /**
         * Makes the dialog on the first call and returns the same one afterwards.
         */
        public BaseDialog create() {
            if (mDialog != null) {
                return mDialog;
            }
            // A subclass can override createDialog to return its own BaseDialog type; it is called
            // only here, once per builder.
            mDialog = createDialog(mContext, mThemeId);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            // Only the listeners collected so far; later ones reach the dialog through the add
            // methods.
            for (OnShowListener listener : mShowListeners) {
                mDialog.addOnShowListener(listener);
            }
            for (OnCancelListener listener : mCancelListeners) {
                mDialog.addOnCancelListener(listener);
            }
            for (OnDismissListener listener : mDismissListeners) {
                mDialog.addOnDismissListener(listener);
            }
            // Runs last in create; up to this point every window setter only stored its value.
            applyWindow();
            return mDialog;
        }

        protected BaseDialog createDialog(Context context, @StyleRes int themeId) {
            return new BaseDialog(context, themeId);
        }

        private void applyWindow() {
            if (mDialog == null) {
                return;
            }
            Window window = mDialog.getWindow();
            // With no window, the settings are applied only if a later setter calls this again.
            if (window == null) {
                return;
            }
            // Edits the window's current attributes and writes them back with setAttributes;
            // changing the params object alone does not update a window that is showing.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = mHeight;
            // Example: setGravity(Gravity.BOTTOM) wins even with ANIM_RIGHT. With no gravity set,
            // ANIM_RIGHT gives END | CENTER_VERTICAL, and ANIM_IOS or any other style gives
            // CENTER.
            if (mGravity != Gravity.NO_GRAVITY) {
                params.gravity = mGravity;
            } else if (mAnimStyle == ANIM_RIGHT) {
                params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            } else {
                params.gravity = Gravity.CENTER;
            }
            params.windowAnimations = mAnimStyle;
            window.setAttributes(params);
        }

        /**
         * Shows the dialog, making it first if needed.
         */
        public void show() {
            // After a dismiss, this brings back the same dialog with its content, listeners and
            // settings, because create returns the kept one.
            create().show();
        }

        public void dismiss() {
            // Does nothing before create; the dismissed dialog stays kept for a later show.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        /**
         * The dialog once made, else null.
         */
        public BaseDialog getDialog() {
            return mDialog;
        }

        public Context getContext() {
            return mContext;
        }

        /**
         * The activity behind the builder's context, or null if there is none.
         */
        public Activity getActivity() {
            Context context = mContext;
            // Unwraps one layer at a time. For example, a ContextThemeWrapper around an activity
            // yields that activity, while a base context that is not a ContextWrapper ends the
            // walk with null.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        public Resources getResources() {
            return mContext.getResources();
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        /**
         * Runs r on the main thread.
         */
        public boolean post(Runnable r) {
            // Returns the Handler's result; false means the runnable was not queued.
            return mHandler.post(r);
        }

        /**
         * Closes the soft keyboard that the window of view has open.
         */
        public void hideKeyboard(View view) {
            if (view == null) {
                return;
            }
            // Uses the builder's context, not the dialog's; flags 0 hide the keyboard whether it
            // was opened explicitly or implicitly.
            InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
