// Stand-in for the device-risk service's answer (risk.TuringRiskService): the risk service is not
// rebuilt. Only the members the app calls.
package risk;

/** A risk check's answer: the device token to send with a request. */
public final class TuringRiskService {
    private final String deviceToken;

    public TuringRiskService(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }
}
