// Stand-in for the Pangle (CSJ / GroMore) ad SDK, com.bytedance.sdk.openadsdk: the ad service is
// not rebuilt. Only the members the app calls; loads succeed with one placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** What every placeholder ad shows: a plain labelled box, and for videos a full-screen play. */
final class PlaceholderAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** How long a placeholder video or splash stays on screen. */
    static final long PLAY_MS = 3000;

    private PlaceholderAd() {
    }

    static TextView box(Context context) {
        TextView box = new TextView(context);
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.WHITE);
        box.setBackgroundColor(0xFF546E7A);
        box.setMinHeight((int) (100 * context.getResources().getDisplayMetrics().density));
        return box;
    }

    /** The box's "not interested" menu, opened by a long press: its one choice is picked at once. */
    static boolean dislike(TTAdDislike.DislikeInteractionCallback callback) {
        if (callback == null) return false;
        callback.onShow();
        callback.onSelected(0, "不感兴趣", false);
        return true;
    }

    /** Runs action once, when view is first attached to a window. */
    static void onShown(View view, final Runnable action) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Shows the box full screen over activity. After PLAY_MS the "video" completes (then rewarded
     * runs, if given) and the box closes; closed earlier (back key), it counts as skipped.
     */
    static void play(Activity activity, final VideoAdListener listener, final Runnable rewarded) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final boolean[] completed = {false};
        View box = box(activity);
        if (listener != null) {
            box.setOnClickListener(v -> listener.onAdVideoBarClick());
            dialog.setOnShowListener(d -> listener.onAdShow());
            dialog.setOnDismissListener(d -> {
                if (!completed[0]) listener.onSkippedVideo();
                listener.onAdClose();
            });
        }
        dialog.setContentView(box);
        dialog.show();
        MAIN.postDelayed(() -> {
            if (!dialog.isShowing()) return;
            completed[0] = true;
            if (listener != null) listener.onVideoComplete();
            if (rewarded != null) rewarded.run();
            dialog.dismiss();
        }, PLAY_MS);
    }
}
