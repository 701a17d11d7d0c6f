/*
 * Immutable record of an app, user, session and device identity plus region and locale; the
 * constructor computes the checksum once, from exactly the five identity fields.
 */
package ads.model;

import helpers.ChecksumUtil;

public final class EventRecord {

    public final String appId;
    public final String apiKey;
    public final String userId;
    public final String sessionId;
    public final String deviceId;

    public final String checksum;

    public final String region;
    public final String locale;

    /**
     * The arguments reach ChecksumUtil.compute in the order appId, apiKey, userId, sessionId,
     * deviceId, so reordering them changes the checksum.
     */
    public EventRecord(
            String appId,
            String apiKey,
            String userId,
            String sessionId,
            String deviceId,
            String region,
            String locale
    ) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.userId = userId;
        this.sessionId = sessionId;
        this.deviceId = deviceId;

        // Генерация контрольного кода из первых пяти параметров
        this.checksum = ChecksumUtil.compute(appId, apiKey, userId, sessionId, deviceId);

        // Region and locale are not checksum inputs.
        this.region = region;
        this.locale = locale;
    }
}
