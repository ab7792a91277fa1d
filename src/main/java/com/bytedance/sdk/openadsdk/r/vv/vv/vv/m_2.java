/*
 * Adapts a TTRewardVideoAd.RewardAdPlayAgainController to the Bridge interface: a caller passes a
 * method id and a ValueSet, and this class unpacks the arguments and forwards them to the
 * controller. Only id 122101 is handled. Every call returns null, and values() returns the empty
 * set assigned in the constructor.
 */
package com.bytedance.sdk.openadsdk.r.vv.vv.vv;

import valueset.EmptyValues;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class m_2 implements Bridge {

    /**
     * May be null. In that case call forwards nothing for any id.
     */
    private final TTRewardVideoAd.RewardAdPlayAgainController playAgainController;
    private  ValueSet values;

    public m_2(TTRewardVideoAd.RewardAdPlayAgainController playAgainController) {
        this.values = EmptyValues.EMPTY;
        this.playAgainController = playAgainController;
    }

    @Override
    public <T> T call(int methodId, ValueSet valueSet, Class<T> returnType) {

        // A null controller turns every call into a no-op instead of failing with a
        // NullPointerException.
        if (playAgainController == null) {
            return null;
        }
        switch (methodId) {
            case 122101:
                // Slot 0 holds the call type as an int. Slot 1 holds a Bridge, which is wrapped
                // before it is handed to the controller together with the call type.
                int rewardPlayAgainCallTypeInt  =  valueSet.intValue(0);
                com.bytedance.sdk.openadsdk.i.vv.vv.vv.vv.vv playAgainCallback =
                        new com.bytedance.sdk.openadsdk.i.vv.vv.vv.vv.vv(valueSet.objectValue(1, Bridge.class));
                playAgainController.getPlayAgainCondition(rewardPlayAgainCallTypeInt,playAgainCallback);
                break;
            default:
                break;
        }
        // No id produces a return value, so returnType is never used.
        return null;
    }

    @Override
    public ValueSet values() {
        return values;
    }

}
