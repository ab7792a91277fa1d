// Stand-in for the Kuaishou ad / content SDK, com.kwad.sdk.api: the ad service is not rebuilt.
// Only the members the app calls; init succeeds and pages are plain placeholders.
package com.kwad.sdk.api;

/** The SDK's settings; of them the stand-in needs only the init callback. */
public final class SdkConfig {
    final KsInitCallback initCallback;

    private SdkConfig(KsInitCallback initCallback) {
        this.initCallback = initCallback;
    }

    public static final class Builder {
        private KsInitCallback initCallback;

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder nightThemeStyleAssetsFileName(String fileName) {
            return this;
        }

        public Builder customController(KsCustomController controller) {
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            initCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(initCallback);
        }
    }
}
