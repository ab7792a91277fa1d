// Stand-in for the Alipay auth SDK's open-auth task (com.alipay.sdk.app.OpenAuthTask):
// the sign-in service is not rebuilt. Only the members the app calls; it answers as for a user
// who agreed, the same user on the same device.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import device.DeviceIds;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/** An auth request to Alipay for one activity. */
public final class OpenAuthTask {
    /** The result code of an agreed auth. */
    public static final int OK = 9000;

    /** What is asked for. */
    public enum BizType { AccountAuth }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle result);
    }

    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Answers on the main thread with OK and a Bundle whose "auth_code" is "alipay-" followed by
     * 32 hex digits made from the device's Android id.
     */
    public void execute(String scheme, BizType bizType, Map<String, String> params, final Callback callback, boolean showLoading) {
        final Bundle result = new Bundle();
        result.putString("auth_code", "alipay-" + UUID.nameUUIDFromBytes(
                DeviceIds.INSTANCE.getAndroidId(activity).getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(OK, "", result));
    }
}
