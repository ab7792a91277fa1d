// Stand-in for the Pangle (CSJ / GroMore) ad SDK, com.bytedance.sdk.openadsdk: the ad service is
// not rebuilt. Only the members the app calls; loads succeed with one placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

/**
 * A placeholder feed ad: render() makes its box and reports it rendered; it reports itself shown
 * when the box reaches the screen, clicked when the box is tapped, and disliked when long-pressed.
 */
public final class TTFeedAd {
    private final Context context;
    private final AdSlot slot;
    private final MediationManager mediationManager = new MediationManager(true);
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private View adView;

    TTFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public interface VideoRewardListener {
        void onFeedRewardCountDown(int secondsLeft);
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        if (adView == null) {
            adView = PlaceholderAd.box(context);
            adView.setOnClickListener(v -> {
                if (renderListener != null) renderListener.onAdClick();
            });
            adView.setOnLongClickListener(v -> PlaceholderAd.dislike(dislike));
            PlaceholderAd.onShown(adView, () -> {
                if (renderListener != null) renderListener.onAdShow();
            });
        }
        PlaceholderAd.MAIN.post(() -> {
            if (renderListener != null) renderListener.onRenderSuccess(adView, slot.width, slot.height, true);
        });
    }

    /** The rendered box; null before render(). */
    public View getAdView() {
        return adView;
    }

    public void destroy() {
        mediationManager.destroy();
    }
}
