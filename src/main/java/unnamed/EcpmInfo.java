package unnamed;

/**
 * The eCPM of a loaded ad and where it came from.
 */
public class EcpmInfo {
    private final double ecpm;
    private final String sourceId;
    private final String adId;

    public EcpmInfo(double ecpm, String sourceId, String adId) {
        this.ecpm = ecpm;
        this.sourceId = sourceId;
        this.adId = adId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getAdId() {
        return adId;
    }
}
