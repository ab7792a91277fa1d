package app.config;

/**
 * The running app's session: the settings its tasks report with.
 */
public class AppSession {
    public final Settings settings;

    public AppSession(Settings settings) {
        this.settings = settings;
    }

    public static class Settings {
        public final String appId;

        public Settings(String appId) {
            this.appId = appId;
        }
    }
}
