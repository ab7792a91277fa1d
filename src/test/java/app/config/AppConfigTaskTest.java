/*
 * Checks that AppConfigTask's payload carries the session's app id and a copy of the config that
 * later edits to the source do not reach.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppConfigTaskTest {

    @Test
    public void payloadCarriesAppIdAndADetachedCopyOfTheConfig() throws Exception {
        JSONObject config = new JSONObject("{\"interval\":30,\"ads\":{\"splash\":true}}");
        AppConfigTask task = new AppConfigTask(new AppSession(new AppSession.Settings("app-1")), config);

        JSONObject payload = (JSONObject) task.buildPayload();
        // Editing ads.splash after buildPayload shows whether the payload shares the nested
        // object: a shared one would read false below.
        config.getJSONObject("ads").put("splash", false);

        assertEquals("app-1", payload.getString("appId"));
        assertEquals(30, payload.getJSONObject("config").getInt("interval"));
        assertEquals(true, payload.getJSONObject("config").getJSONObject("ads").getBoolean("splash"));
    }
}
