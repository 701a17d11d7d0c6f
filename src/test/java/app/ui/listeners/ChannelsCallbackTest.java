/*
 * Feeds ChannelsCallback a response whose payload is the channel list encrypted by
 * StubServer.encWithKey, and checks the token the callback writes to AppConfig.timeZone. The
 * callback decrypts with its own key followed by AppConfig.countryCode. It then takes the first
 * channel_url that contains the configured address, carrier and network parts, and stores that URL
 * from the network part onward.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.AppTestRunner;
import app.config.AppConfig;
import http.HttpResponse;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import payload.ResponsePayload;
import retrofit.Response;
import server.StubServer;

/** Token extraction from the channel-token reply (decoded with the request's key and the country code). */
@RunWith(AppTestRunner.class)
public class ChannelsCallbackTest {
    private static final String LIST = "{\"data\":[{\"channel_url\":\"http://cdn.example/a\"},"
            + "{\"channel_url\":\"http://127.0.0.1/live/token/abc123\"},{\"channel_url\":\"http://127.0.0.1/live/token/zzz\"}]}";

    @Before
    public void setUp() {
        // Cleared so that an unset token can be told apart from one left by the other test.
        AppConfig.timeZone = null;
        AppConfig.countryCode = "ZZ";
        AppConfig.ipAddress = "127.0.0.1";
        AppConfig.carrierName = "live";
        AppConfig.networkType = "/token/";
    }

    private static void reply(String key, String body) throws Exception {
        // A bare 200 reply with an empty body; the real content travels in the ResponsePayload,
        // and onResponse is given a null call.
        okhttp3.Response raw = new okhttp3.Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(ResponseBody.create("", null)).build();
        new ChannelsCallback(key).onResponse(null, new Response<>(new HttpResponse(raw), new ResponsePayload(body)));
    }

    @Test
    public void firstMatchingUrlGivesTheToken() throws Exception {
        // Key "1700000000" plus country "ZZ" gives "1700000000ZZ", the same key the list was
        // encrypted with.
        reply("1700000000", StubServer.encWithKey(LIST, "1700000000ZZ"));
        assertEquals("/token/abc123", AppConfig.timeZone);
    }

    @Test
    public void aWrongKeyLeavesTheTokenUnset() throws Exception {
        // "1700000001ZZ" does not match the encryption key, so no token is extracted and timeZone
        // stays null.
        reply("1700000001", StubServer.encWithKey(LIST, "1700000000ZZ"));
        assertNull(AppConfig.timeZone);
    }
}
