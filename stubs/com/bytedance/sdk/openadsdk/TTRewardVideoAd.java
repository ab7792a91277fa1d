// Stand-in for the Pangle (CSJ / GroMore) ad SDK, com.bytedance.sdk.openadsdk: the ad service is
// not rebuilt. Only the members the app calls; loads succeed with one placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * A placeholder reward video: shown, then complete with its reward verified and arrived, then
 * closed after a short play. Closed early (back key) it is skipped and gives no reward.
 */
public final class TTRewardVideoAd {
    private final MediationManager mediationManager = new MediationManager(false);
    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public interface RewardAdInteractionListener extends VideoAdListener {
        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    /** Decides, for the SDK, whether another video may be played. */
    public interface RewardAdPlayAgainController {
        void getPlayAgainCondition(int callType, Callback callback);

        interface Callback {
            void onConditionReturn(Bundle condition);
        }
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        PlaceholderAd.play(activity, l, l == null ? null : () -> {
            l.onRewardVerify(true, 1, "", 0, "");
            l.onRewardArrived(true, 0, new Bundle());
        });
    }
}
