// Stand-in for the InMobi request status: a status code and its message.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    public enum StatusCode {
        NO_ERROR, NETWORK_UNREACHABLE, NO_FILL, REQUEST_INVALID, REQUEST_TIMED_OUT, INTERNAL_ERROR,
        EARLY_REFRESH_REQUEST, MISSING_REQUIRED_DEPENDENCIES, REPETITIVE_LOAD, GET_SIGNALS_CALLED_WHILE_LOADING,
        LOAD_WITH_RESPONSE_CALLED_WHILE_LOADING, MONETIZATION_DISABLED, CONFIGURATION_ERROR
    }

    private final StatusCode code;

    public InMobiAdRequestStatus(StatusCode code) {
        this.code = code;
    }

    public StatusCode getStatusCode() {
        return code;
    }

    public String getMessage() {
        // Gives the code's enum name, where InMobi gives a readable description.
        return code.name();
    }
}
