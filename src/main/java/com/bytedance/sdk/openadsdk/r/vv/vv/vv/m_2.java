package com.bytedance.sdk.openadsdk.r.vv.vv.vv;

import valueset.EmptyValues;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Forwards bridge calls to the play-again controller. Only method id 122101 is handled; any other
 * id is ignored, and call returns null in every case.
 */
public class m_2 implements Bridge {

    private final TTRewardVideoAd.RewardAdPlayAgainController m;
    private  ValueSet vv;

    public m_2(TTRewardVideoAd.RewardAdPlayAgainController playAgainController) {
        this.vv = EmptyValues.EMPTY;
        this.m = playAgainController;
    }

    @Override
    public <T> T call(int methodId, ValueSet valueSet, Class<T> return_type) {

        // With no controller, every call is a no-op and valueSet is never read.
        if (m == null) {
            return null;
        }
        switch (methodId) {
            case 122101:
                int rewardPlayAgainCallTypeInt  =  valueSet.intValue(0);
                com.bytedance.sdk.openadsdk.i.vv.vv.vv.vv.vv getPlayAgainCallBack =
                        new com.bytedance.sdk.openadsdk.i.vv.vv.vv.vv.vv(valueSet.objectValue(1, Bridge.class));
                m.getPlayAgainCondition(rewardPlayAgainCallTypeInt,getPlayAgainCallBack);
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return vv;
    }

}
