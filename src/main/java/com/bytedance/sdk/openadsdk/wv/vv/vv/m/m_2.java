/*
 * Adapts a TTFeedAd.VideoRewardListener to Bridge. A call with id 163101 reads an int from slot 0
 * of the ValueSet and passes it to onFeedRewardCountDown. Any other id, or a null listener, does
 * nothing, and every call returns null.
 */
package com.bytedance.sdk.openadsdk.wv.vv.vv.m;

import valueset.EmptyValues;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFeedAd;

public class m_2 implements Bridge {

    private final TTFeedAd.VideoRewardListener videoRewardListener;
    private  ValueSet values;

    public m_2(TTFeedAd.VideoRewardListener videoRewardListener) {
        this.values = EmptyValues.EMPTY;
        this.videoRewardListener = videoRewardListener;
    }

    @Override
    public <T> T call(int methodId, ValueSet valueSet, Class<T> returnType) {
        // Guarding here means a null listener never reaches the switch, so no id can throw.
        if (videoRewardListener == null) {
            return null;
        }
        switch (methodId) {
            case 163101:
                // Only slot 0 is read. Any other values in the set are ignored.
                int feedRewardCurrentIntTime  =  valueSet.intValue(0);
                videoRewardListener.onFeedRewardCountDown(feedRewardCurrentIntTime);
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return values;
    }
}
