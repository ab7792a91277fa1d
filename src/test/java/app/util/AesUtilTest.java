/*
 * Checks that AesUtil.parseAdResult decrypts a slot made by encryptString and reads back its ids,
 * and that it returns null for a timestamp that is too old or input that is not a slot.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.prinolix.heartbeat.res.bean.AdResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AesUtilTest {

    /**
     * The timestamp is in epoch milliseconds, the unit System.currentTimeMillis gives.
     */
    private static String slot(long issuedAt) {
        return AesUtil.encryptString("{\"slot_id\":\"s1\",\"display_id\":\"d1\",\"timestamp\":" + issuedAt + "}");
    }

    @Test
    public void freshSlotIsReadBack() {
        AdResult result = AesUtil.parseAdResult(slot(System.currentTimeMillis()));
        assertEquals("s1", result.getSlot_id());
        assertEquals("d1", result.getDisplay_id());
    }

    @Test
    public void staleOrUnreadableSlotIsRefused() {
        // A slot issued 11,000 ms ago must already be refused, so the accepted age is under eleven
        // seconds.
        assertNull(AesUtil.parseAdResult(slot(System.currentTimeMillis() - 11_000)));
        assertNull(AesUtil.parseAdResult("not a slot"));
    }
}
