// Stand-in for the Pangle (CSJ / GroMore) ad SDK, com.bytedance.sdk.openadsdk: the ad service is
// not rebuilt. Only the members the app calls; loads succeed with one placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * A placeholder banner: render() reports its box rendered; the box reports itself shown when it
 * reaches the screen, clicked when tapped, and disliked when long-pressed. destroy() drops the
 * listeners, so a destroyed banner reports nothing more.
 */
public final class TTNativeExpressAd {
    private final View view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private final AdSlot slot;

    TTNativeExpressAd(Context context, final AdSlot slot) {
        this.slot = slot;
        view = PlaceholderAd.box(context);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, 0);
        });
        view.setOnLongClickListener(v -> PlaceholderAd.dislike(dislike));
        PlaceholderAd.onShown(view, () -> {
            if (listener != null) listener.onAdShow(view, 0);
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
        PlaceholderAd.MAIN.post(() -> {
            if (listener != null) listener.onRenderSuccess(view, slot.width, slot.height);
        });
    }

    public void destroy() {
        listener = null;
        dislike = null;
    }
}
