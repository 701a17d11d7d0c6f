/*
 * Handles the config response. The body is decrypted using baseUrl plus AppConfig.countryCode and
 * parsed as JSON. The code then scans the "data" array for the first channel_url containing both
 * AppConfig.ipAddress and AppConfig.carrierName. The text after AppConfig.networkType in that URL,
 * with the separator put back in front, becomes AppConfig.timeZone, which ChannelAdapter
 * substitutes into "?replaceme" URLs. Any failure leaves timeZone unchanged.
 */
package app.ui.listeners;

import com.peltano.xxxapp.Activity.MainActivity;

import java.io.IOException;

import http.HttpCall;
import http.HttpCallback;
import retrofit.Response;

import payload.ResponsePayload;

import json.ConfigParser;
import json.InvalidJsonException;
import json.JsonList;
import json.JsonNode;

import net.AuthUtil;

import app.config.AppConfig;

public final class ChannelsCallback implements HttpCallback<ResponsePayload> {
    public final String baseUrl;

    public ChannelsCallback(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public final void onResponse(HttpCall<ResponsePayload> call, Response<ResponsePayload> response) {
        if (response.raw.isSuccessful()) {
            try {
                String data = response.body.string();
                String newParam = baseUrl + AppConfig.countryCode;
                String decryptedData = AuthUtil.decrypt(data, newParam);

                boolean isJsonValid = false;
                int state = MainActivity.defaultState;

                // The first parse only tests validity, and the data is parsed again below. Invalid
                // JSON stores nothing.
                try {
                    ConfigParser.parse(decryptedData);
                    isJsonValid = true;
                } catch (InvalidJsonException e) {
                    // JSON is not valid
                }
                if (isJsonValid) {
                    JsonList data1 = (JsonList) ConfigParser.parse(decryptedData).asObject().members.get("data");
                    for (JsonNode channels : data1) {
                        // Extract the channel_url
                        String channelUrl = channels.asObject().members.get("channel_url").asString();
                        if (channelUrl.contains(AppConfig.ipAddress) && channelUrl.contains(AppConfig.carrierName)) {
                            // split takes a regex, so networkType acts as a pattern, and parts[1]
                            // is only the text up to the next match. For example, "h/SEP/abc" with
                            // separator "/SEP/" gives "/SEP/abc".
                            String[] parts = channelUrl.split(AppConfig.networkType);
                            if (parts.length > 1) {
                                AppConfig.timeZone = AppConfig.networkType + parts[1];
                                // Only the first matching URL is used.
                                break;
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // A failure while reading the body is swallowed, and timeZone keeps its old value.
                String errorMessage = e.getMessage();
            }
        } else {
            int errorCode = response.raw.code;
        }
    }

    @Override
    public final void onFailure(HttpCall<ResponsePayload> call, Throwable t) {
        String message = t.getMessage();
    }
}
