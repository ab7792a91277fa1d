/*
 * Builds the task payload from the session's app id and a fresh object that is passed with config
 * to ConfigMerger.merge.
 */
package app.config;

import org.json.JSONObject;

public class AppConfigTask implements app.task.TaskRunner.PayloadProvider {
    public final AppSession session;
    public final JSONObject config;

    public AppConfigTask(AppSession session, JSONObject config) {
        this.session = session;
        this.config = config;
    }

    @Override
    public Object buildPayload() {
        JSONObject payload = new JSONObject();
        JSONObject configCopy = new JSONObject();
        ConfigMerger.merge(config, configCopy);

        // Any Throwable from put is swallowed, so the payload comes back with whatever keys were
        // set before it.
        try {
            payload.put("appId", session.settings.appId);
            payload.put("config", configCopy);
        } catch (Throwable e) {
        }

        return payload;
    }
}
