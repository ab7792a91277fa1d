// Stand-in for the device-risk service (risk.RiskDetectRequest): the risk service is not rebuilt.
// Only the members the app calls; it answers as the service does when its server cannot be
// reached.
package risk;

import android.content.Context;

public final class RiskDetectRequest {
    private RiskDetectRequest() {
    }

    /** No device token: an empty one, at once. */
    public static TuringRiskService reqRiskDetectV2(Context context) {
        return new TuringRiskService("");
    }
}
