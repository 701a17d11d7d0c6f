/*
 * Holds an advertising ID and a limit-ad-tracking flag with plain getters and setters and no
 * logic; the ID starts null and the flag false.
 */
package app.advertising;

public final class AdvertisingInfo {
    private String advertisingId;
    private boolean limitAdTracking;

    public final String getAdvertisingId() {
        return advertisingId;
    }

    public final boolean getLimitAdTracking() {
        return limitAdTracking;
    }

    public final void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public final void setLimitAdTracking(boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }
}
