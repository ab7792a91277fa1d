/*
 * Checks device-reading helpers under Robolectric: battery figures from the sticky
 * ACTION_BATTERY_CHANGED broadcast, the signing-certificate digest of an installed package, the
 * HMAC request signature with its field layout, and the adb and developer-options switches in
 * Settings.Secure. Each test first sets the device state through the application or its shadows,
 * then calls the helper and compares its answer.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.provider.Settings;
import org.robolectric.RuntimeEnvironment;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** DeviceInfo, SignatureUtil and EnvironmentChecker against a Robolectric device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceChecksTest {
    /**
     * Every test writes into and reads from this one application, so the sticky broadcast,
     * installed package and secure settings it sets are what the helpers see.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends a new sticky battery intent; a later call replaces the earlier extras, which is how
     * the charging test flips the status between checks.
     */
    private void battery(int level, int scale, int status) {
        Intent sticky = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("scale", scale).putExtra("status", status);
        app.sendStickyBroadcast(sticky);
    }

    @Test
    public void batteryPercentAndChargingComeFromTheStickyBatteryIntent() {
        // Level 45 of scale 50 is expected as 45 / 50 * 100 = 90 percent; status 2 is
        // BATTERY_STATUS_CHARGING and status 3 is BATTERY_STATUS_DISCHARGING.
        battery(45, 50, 2);
        assertEquals(90, DeviceInfo.getBatteryPercent(app));
        assertTrue(DeviceInfo.isCharging(app));
        battery(45, 50, 3);
        assertFalse(DeviceInfo.isCharging(app));
        assertEquals("android", DeviceInfo.getSystemBrand());
    }

    @Test
    public void signatureDigestIsUpperCaseHexOfTheFirstCertificate() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.signed";
        // The certificate bytes come from the hex string given to Signature; the package has
        // exactly one signature.
        info.signatures = new Signature[]{new Signature("616263")};
        shadowOf(app.getPackageManager()).installPackage(info);
        // The expected value is 32 uppercase hex characters, a 16-byte digest of the signature
        // bytes; a package the package manager does not know gives an empty string rather than an
        // exception.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", SignatureUtil.getMd5Signature(app, "com.example.signed"));
        assertEquals("", SignatureUtil.getMd5Signature(app, "com.example.absent"));
    }

    @Test
    public void requestSignatureIsHmacOverTheJoinedFields() throws Exception {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("page", 1);
        // The signed content is path, timestamp, params as JSON, nonce and the int argument (2),
        // joined with "\n" in that order, so the map {page=1} appears as {"page":1}.
        String expectedContent = "/api/x\n1700\n{\"page\":1}\nn1\n2";
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("key".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // The expected value is computed separately with the JDK's HmacSHA256 over the UTF-8
        // content, then hex-encoded with the helper's own toHex, so only the signing path is under
        // test.
        String expected = EnvironmentChecker.toHex(mac.doFinal(expectedContent.getBytes(StandardCharsets.UTF_8)));

        assertEquals(expected, EnvironmentChecker.hmacSign("/api/x", 2, 1700L, "n1", params, "key"));
        // The same fields signed with another key must give a different result.
        assertNotEquals(expected, EnvironmentChecker.hmacSign("/api/x", 2, 1700L, "n1", params, "other"));
        // An empty map serializes to an empty string, not "{}".
        assertEquals("", EnvironmentChecker.serializeParams(new TreeMap<>()));
    }

    @Test
    public void developerAndAdbSwitchesAreRead() {
        // Before any write both switches read as off; writing 1 to each key turns them on.
        assertFalse(EnvironmentChecker.isAdbOn(app));
        assertFalse(EnvironmentChecker.isDevelopmentSettingsOn(app));
        Settings.Secure.putInt(app.getContentResolver(), "adb_enabled", 1);
        Settings.Secure.putInt(app.getContentResolver(), "development_settings_enabled", 1);
        assertTrue(EnvironmentChecker.isAdbOn(app));
        assertTrue(EnvironmentChecker.isDevelopmentSettingsOn(app));
    }
}
