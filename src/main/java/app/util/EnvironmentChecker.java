/*
 * Static probes of the device environment: root signs from build tags, su files and a which su
 * lookup, ADB and developer settings, accessibility services, SIM state and VPN interfaces. Each
 * probe reads the platform or file system directly and keeps no state between calls. hmacSign
 * serializes a parameter map with Gson, signs it together with the request fields using
 * HMAC-SHA256, and returns lowercase hex.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class EnvironmentChecker {

    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        int length = bytes.length;

        for(int i = 0; i < length; ++i) {
            byte value = bytes[i];
            // A Byte is formatted unsigned in two digits, so -1 becomes "ff" and 10 becomes "0a",
            // giving two characters per byte.
            builder.append(String.format("%02x", value));
        }

        return builder.toString();
    }

    public static boolean isTestBuild() {
        boolean testBuild = false;
        String tags = Build.TAGS;
        // Only the test-keys tag counts; a null TAGS value is treated as a regular build.
        if(tags != null && tags.contains("test-keys")) {
            testBuild = true;
        }

        return testBuild;
    }

    public static boolean hasSuBinary() {
        String[] paths = new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        int count = paths.length;

        for(int i = 0; i < count; ++i) {
            String path = paths[i];
            // Returns at the first path that exists, so the remaining paths are not checked.
            if(new File(path).exists()) {
                return true;
            }
        }

        return false;
    }

    // asks "which su" whether an su binary is on the path
    public static boolean hasSuCommand() {
        // Any failure to start or read the process, such as which being absent, gives false.
        // readLine returns null when which prints nothing, which means su was not found.
        Process process = null;
        String line;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        } catch (Throwable e) {
            if(process != null) {
                process.destroy();
            }
            return false;
        }
        process.destroy();
        return line != null;
    }

    public static String serializeParams(Map params) {
        // A null or empty map gives an empty string, so the signed body field is then empty.
        if(params != null && !params.isEmpty()) {
            Map wrapped = wrapParams(params);
            GsonBuilder builder = new GsonBuilder();
            builder.disableHtmlEscaping();
            Gson gson = builder.create();
            return gson.toJson(wrapped);
        } else {
            return "";
        }
    }

    // HMAC-SHA256 over the newline-joined fields, keyed by the last argument
    public static String hmacSign(String path, int method, long timestamp, String nonce, Map params, String secret) {
        try {
            String algorithm = "HmacSHA256";
            Mac mac = Mac.getInstance(algorithm);
            String body = serializeParams(params);
            String newline = "\n";
            // The fields are joined as path, timestamp, body, nonce, method, which is not their
            // parameter order. For example, path "/a", timestamp 5, empty params, nonce "n" and
            // method 1 give "/a\n5\n\nn\n1".
            String content = new StringBuilder().append(path).append(newline).append(timestamp).append(newline).append(body).append(newline).append(nonce).append(newline).append(method).toString();
            byte[] keyBytes = secret.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec key = new SecretKeySpec(keyBytes, algorithm);
            mac.init(key);
            byte[] contentBytes = content.getBytes(StandardCharsets.UTF_8);
            byte[] signature = mac.doFinal(contentBytes);
            return toHex(signature);
        } catch (Throwable e) {
            // Checked exceptions such as NoSuchAlgorithmException escape unwrapped even though the
            // method declares none.
            throw sneakyThrow(e);
        }
    }

    public static Map wrapParams(Map params) {
        // Returns the same map unchanged, so serialization sees the caller's entries exactly as
        // given.
        return params;
    }

    public static String getSimSubscriberId(Context ctx) {
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service gives an empty string; otherwise the platform value is
        // returned as is, and it may be null.
        return telephonyManager == null?"":telephonyManager.getSubscriberId();
    }

    public static boolean isAccessibilityActive(Context context) {
        if(context == null) {
            return false;
        }
        AccessibilityManager manager = (AccessibilityManager)context.getSystemService("accessibility");
        // Both the system accessibility switch and at least one spoken-feedback service found by
        // isAnyAccessibilityServiceRunning are required.
        boolean enabled = manager.isEnabled();
        boolean running = isAnyAccessibilityServiceRunning(context);
        return enabled && running;
    }

    public static boolean isServiceEnabled(Context context, String serviceId) {
        // Example: a setting of "a/.S1:b/.S2" splits on ':' into "a/.S1" and "b/.S2", and each is
        // compared to serviceId ignoring case. A null setting gives false.
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        ContentResolver resolver = context.getApplicationContext().getContentResolver();
        String enabledServices = Settings.Secure.getString(resolver, "enabled_accessibility_services");
        if(enabledServices != null) {
            splitter.setString(enabledServices);
            while(splitter.hasNext()) {
                if(splitter.next().equalsIgnoreCase(serviceId)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isAdbOn(Context context) {
        String key = "adb_enabled";
        ContentResolver resolver = context.getContentResolver();
        // Only positive values count as on here, while isAdbEnabled treats any non-zero value as
        // on. Both default to 0 when the setting is absent.
        int value = Settings.Secure.getInt(resolver, key, 0);
        return value > 0;
    }

    public static boolean isDeviceRisky() {
        // The checks run in this order and stop at the first true, so the su process is started
        // only when the tag and file checks find nothing.
        return isTestBuild() || hasSuBinary() || hasSuCommand();
    }

    public static boolean isSimReady(Context ctx) {
        TelephonyManager telephonyManager = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // Any state other than ready, including absent, locked or unknown, gives false.
        return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static boolean isDevelopmentSettingsOn(Context context) {
        String key = "development_settings_enabled";
        ContentResolver resolver = context.getContentResolver();
        int value = Settings.Secure.getInt(resolver, key, 0);
        boolean enabled;
        if(value != 0) {
            enabled = true;
        } else {
            enabled = false;
        }

        return enabled;
    }

    public static boolean isAnyAccessibilityServiceRunning(Context context) {
        Intent intent = new Intent("android.accessibilityservice.AccessibilityService");
        // Only services whose intent filter declares spoken feedback are returned, so other
        // accessibility services never make this true.
        intent.addCategory("android.accessibilityservice.category.FEEDBACK_SPOKEN");
        PackageManager packageManager = context.getPackageManager();
        boolean running = false;
        List<ResolveInfo> services = packageManager.queryIntentServices(intent, 0);
        if(services != null && services.size() > 0) {
            // From Android O on, getRunningServices reports only the caller's own services, so the
            // enabled-services setting is checked by package/class name instead.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                for(ResolveInfo info : services) {
                    // The |= keeps running true once any service matches, while the loop still
                    // checks the rest.
                    running |= isServiceEnabled(context, info.serviceInfo.packageName + "/" + info.serviceInfo.name);
                }
            } else {
                List<String> runningPackages = new ArrayList<>();
                ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
                // Before O, a service counts when any running service shares its package name,
                // even if the class differs.
                for(ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
                    runningPackages.add(info.service.getPackageName());
                }
                for(ResolveInfo info : services) {
                    if(runningPackages.contains(info.serviceInfo.packageName)) {
                        running = true;
                    }
                }
            }
        }

        return running;
    }

    public static boolean isAdbEnabled(Context context) {
        boolean enabled = false;
        String key = "adb_enabled";
        ContentResolver resolver = context.getContentResolver();
        int value = Settings.Secure.getInt(resolver, key, 0);
        if(value != 0) {
            enabled = true;
        }

        return enabled;
    }

    public static boolean isVpnActive() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if(interfaces != null) {
                for(NetworkInterface networkInterface : Collections.list(interfaces)) {
                    // Only interfaces that are up, named tun0 or ppp0, and have at least one
                    // address count. Any exception is printed and yields false.
                    if(networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0
                            && ("tun0".equals(networkInterface.getName()) || "ppp0".equals(networkInterface.getName()))) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
