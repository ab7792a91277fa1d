// Stand-in for an internal class of the Pangle ad SDK (com.bytedance.sdk.openadsdk.i.vv.vv.vv.vv.vv):
// the ad service is not rebuilt. It hands a play-again condition back over a bridge.
package com.bytedance.sdk.openadsdk.i.vv.vv.vv.vv;

import android.os.Bundle;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/** The play-again callback that answers over the bridge it was made with. */
public class vv implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {
    /** This stand-in's method id for "condition returned"; the condition travels in slot 0. */
    public static final int CONDITION_RETURN = 122102;
    private final Bridge bridge;

    public vv(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onConditionReturn(final Bundle condition) {
        if (bridge == null) return;
        bridge.call(CONDITION_RETURN, new ValueSet() {
            @Override
            public int intValue(int key) {
                return 0;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                return key == 0 ? type.cast(condition) : null;
            }
        }, Void.class);
    }
}
