/*
 * Checks two Bridge implementations from the SDK package. For each, the test expects call to react
 * to exactly one method id and to pass values from the ValueSet to the listener it was built with.
 * A call with the id one below leaves the listener untouched, and every call returns null.
 */
package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The two first-commit bridges: each forwards its one method id to its listener, and no other. */
public class BridgeForwardingTest {

    /** Slot 0 holds the int, slot 1 the object. */
    private static ValueSet values(int first, Object second) {
        // A minimal ValueSet: key 0 answers the int, key 1 the object cast to the asked type, and
        // every other key gives 0 or null.
        return new ValueSet() {
            @Override
            public int intValue(int key) {
                return key == 0 ? first : 0;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                return key == 1 ? type.cast(second) : null;
            }
        };
    }

    @Test
    public void playAgainBridgeAsksTheControllerOnlyFor122101() {
        List<Object> asked = new ArrayList<>();
        Bridge bridge = new com.bytedance.sdk.openadsdk.r.vv.vv.vv.m_2((callType, callback) -> {
            asked.add(callType);
            asked.add(callback);
        });
        Bridge answerTo = new com.bytedance.sdk.openadsdk.r.vv.vv.vv.m_2(null);

        // Id 122100 is one below the handled id and must not reach the listener.
        assertNull(bridge.call(122100, values(5, answerTo), Void.class));
        assertEquals(0, asked.size());
        assertNull(bridge.call(122101, values(5, answerTo), Void.class));
        assertEquals(5, asked.get(0));
        // The listener gets the int from slot 0 and a callback built around the Bridge in slot 1;
        // only the callback's presence is checked.
        assertNotNull(asked.get(1));
        // The bridge's own values() set reports 0 at key 0.
        assertEquals(0, bridge.values().intValue(0));
    }

    @Test
    public void feedRewardBridgeCountsDownOnlyFor163101() {
        List<Integer> left = new ArrayList<>();
        Bridge bridge = new com.bytedance.sdk.openadsdk.wv.vv.vv.m.m_2(left::add);

        // 163100 is ignored, and 163101 forwards slot 0's int, so the list ends up holding only 7.
        assertNull(bridge.call(163100, values(9, null), Void.class));
        assertNull(bridge.call(163101, values(7, null), Void.class));
        assertEquals(List.of(7), left);
    }
}
