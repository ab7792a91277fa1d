/*
 * Builds and holds one dialog from settings gathered on a Builder. The setters store the content
 * view, window width, gravity, animation, dimming, cancel rules and listeners, and create applies
 * them all to a new dialog and caches it. Later calls to create and show return the cached dialog,
 * so view and window settings changed after the first create are not applied. Show and dismiss
 * listeners added later still fire, because their lists are read when the events happen. Click
 * listeners are attached only during create.
 */
package com.prinolix.heartbeat.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/** The app's dialog: built once through a {@link Builder}, then shown and dismissed. */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /**
     * Generic in the view type, so a listener can take the clicked view as its own class; create
     * passes it the dialog and the view.
     */
    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    /** Collects the dialog's view and window settings; setters return the builder for chaining. */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {
        private final Context context;
        private View contentView;
        /**
         * Window width used by create; the height is always wrap content.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Zero leaves the window's default gravity.
         */
        private int gravity;
        /**
         * Zero leaves the window's default animations.
         */
        private int animStyle;
        private boolean dimEnabled = true;
        private boolean cancelable = true;
        /**
         * Takes effect only while cancelable is true, because create combines the two.
         */
        private boolean canceledOnTouchOutside = true;
        private final List<OnShowListener> showListeners = new ArrayList<>();
        private final List<OnDismissListener> dismissListeners = new ArrayList<>();
        /**
         * Each entry is {view id, listener}, resolved against the content view in create.
         */
        private final List<Object[]> clickListeners = new ArrayList<>();
        /**
         * The dialog made by the first create, kept so that later calls return it.
         */
        private BaseDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        /** The activity the dialog belongs to, or null. */
        public Activity getActivity() {
            Context c = context;
            // Walks the wrapper chain, so a themed wrapper around an activity yields that
            // activity; a context that is not a wrapper ends the walk with null.
            while (c instanceof ContextWrapper) {
                if (c instanceof Activity) return (Activity) c;
                c = ((ContextWrapper) c).getBaseContext();
            }
            return null;
        }

        public B setContentView(View view) {
            contentView = view;
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            dimEnabled = enabled;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            showListeners.add(listener);
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            dismissListeners.add(listener);
            return (B) this;
        }

        /** Calls the listener when the view with this id in the content view is clicked. */
        public <V extends View> B setOnClickListener(@IdRes int id, OnClickListener<V> listener) {
            clickListeners.add(new Object[]{id, listener});
            return (B) this;
        }

        public BaseDialog create() {
            // Returns the cached dialog and ignores any builder changes made since the first call.
            if (dialog != null) return dialog;
            BaseDialog d = new BaseDialog(context);
            d.setContentView(contentView);
            d.setCancelable(cancelable);
            // A dialog that cannot be canceled is never canceled by an outside touch, whatever
            // setCanceledOnTouchOutside asked for.
            d.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            Window window = d.getWindow();
            if (window != null) {
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (gravity != 0) window.setGravity(gravity);
                if (animStyle != 0) window.setWindowAnimations(animStyle);
                if (!dimEnabled) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            d.setOnShowListener(di -> {
                for (OnShowListener l : showListeners) l.onShow(d);
            });
            d.setOnDismissListener(di -> {
                for (OnDismissListener l : dismissListeners) l.onDismiss(d);
            });
            // The content view must be set when click listeners exist, since each id is looked up
            // in it; an id that the view does not contain is skipped.
            for (Object[] entry : clickListeners) {
                View view = contentView.findViewById((Integer) entry[0]);
                OnClickListener<View> listener = (OnClickListener<View>) entry[1];
                if (view != null) view.setOnClickListener(v -> listener.onClick(d, v));
            }
            dialog = d;
            return d;
        }

        public BaseDialog show() {
            // Repeated calls show the same dialog instead of making a new one.
            BaseDialog d = create();
            d.show();
            return d;
        }

        public void dismiss() {
            // Does nothing before create has been called.
            if (dialog != null) dialog.dismiss();
        }
    }
}
