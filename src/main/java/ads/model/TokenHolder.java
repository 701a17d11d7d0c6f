package ads.model;

/**
 * TokenHolder — минимальный DTO для хранения токена.
 */
public final class TokenHolder {

    public final String token;

    /**
     * Stores the given token as is, with no check for null or empty values.
     */
    public TokenHolder(String token) {
        this.token = token;
    }
}
