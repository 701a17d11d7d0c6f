/*
 * Groups network-state checks, AES-CBC string encryption and decryption, and calls into the native
 * library loaded as authutil for integrity checks, header creation, tokens and response decoding.
 * requestConfig ties these together: it gets a token from native code, posts it with a URL as a
 * form to AppConfig.mainLink through a client carrying DecodingInterceptor, fills brand and
 * product names from response headers, and returns the body decoded by native dec as JSON. The
 * static context set by the public constructor is shared by requestConfig, getContext and
 * ExitClickListener, so an instance must be created before those run. Each network helper goes
 * through getNetworkInfo and treats a null result as not connected.
 */
package net;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.appcompat.app.AlertDialog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.smithtommy.tvdemocode.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import country.CountryHolder;

import app.core.AnalyticsUtils;

import app.config.AppConfig;

import io.Buffer;

import http.Interceptor;
import okhttp.OkHttpClient;
import http.HttpRequest;
import http.HttpResponse;
import http.FormBody;

import json.ConfigParser;

import chain.RealInterceptorChain;

import org.json.JSONObject;

public class AuthUtil {

    /**
     * Shared by the static methods that need a context; only the public constructor sets it, so
     * requestConfig and getContext see null until an AuthUtil is created, and the latest
     * construction wins.
     */
    private static Context mContext;
    public static String version = "1";

    static {
        // Runs at class initialization so every native method below can resolve; if loading fails,
        // initialization of the class fails too.
        System.loadLibrary("authutil");
    }

    public AuthUtil(Context context) {
        mContext = context;
    }

    /**
     * Key and IV arrive Base64-encoded; the key length selects the AES variant (16, 24 or 32
     * bytes) and CBC needs a 16-byte IV, otherwise init throws. The input is Base64 ciphertext and
     * the output is the UTF-8 plaintext with PKCS5 padding removed; a wrong key usually shows up
     * as a padding exception from doFinal.
     */
    public static String decrypt(String encryptedData, String aesKeyBase64, String ivBase64) throws Exception {
        byte[] keyBytes = Base64.decode(aesKeyBase64, Base64.DEFAULT);
        byte[] ivBytes = Base64.decode(ivBase64, Base64.DEFAULT);

        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec iv = new IvParameterSpec(ivBytes);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
        byte[] decryptedBytes = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT));
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    /**
     * Mirror of decrypt: UTF-8 bytes are padded and encrypted, then Base64-encoded with DEFAULT
     * flags, which wraps lines at 76 characters and adds a trailing newline, so callers comparing
     * output strings must allow for those breaks.
     */
    public static String encrypt(String data, String aesKeyBase64, String ivBase64) throws Exception {
        byte[] keyBytes = Base64.decode(aesKeyBase64, Base64.DEFAULT);
        byte[] ivBytes = Base64.decode(ivBase64, Base64.DEFAULT);

        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec iv = new IvParameterSpec(ivBytes);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
        byte[] encryptedBytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
    }

    public static native String dec(String encryptedBase64);

    /**
     * Two-argument overload that passes both strings straight to native o0o00o00 and returns its
     * result; unlike the three-argument form it declares no checked exception.
     */
    public static String decrypt(String data, String key) {
        return o0o00o00(data, key);
    }

    public static native String enc(String plainText);


    @RequiresPermission(ACCESS_NETWORK_STATE)
    private static NetworkInfo
    getNetworkInfo(Context
                           context) {
        // Yields the active network or null when none is active, which is why each isConnected
        // helper null-checks before reading it.
        ConnectivityManager
                cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    /**
     * Wraps native auth so that an UnsatisfiedLinkError or any Exception is recorded to
     * Crashlytics and treated as false; other Errors still propagate to the caller.
     */
    public static boolean isAuth(Context
                                         context) {
        boolean prd = false;
        try {
            prd = auth(context);
        } catch (UnsatisfiedLinkError ise) {
            FirebaseCrashlytics.getInstance().recordException(ise);
            prd = false;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            prd = false;
        }
        return prd;
    }

    public static native boolean auth(Context context);

    @RequiresPermission(ACCESS_NETWORK_STATE)
    public static boolean isConnected
            (Context context) {
        final NetworkInfo
                networkInfo = getNetworkInfo(context);
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * True only for an active, connected network whose type and subtype pass isConnectionFast.
     */
    @RequiresPermission(ACCESS_NETWORK_STATE)
    public static boolean isConnectedFast
            (Context context) {
        final NetworkInfo
                networkInfo = getNetworkInfo(context);
        return networkInfo != null
                && networkInfo.isConnected()
                && isConnectionFast
                (networkInfo.getType
                        (), networkInfo.getSubtype());
    }

    @RequiresPermission(ACCESS_NETWORK_STATE)
    public static boolean isConnectedMobile(Context context) {
        final NetworkInfo networkInfo = getNetworkInfo(context);
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == TYPE_MOBILE;
    }

    @RequiresPermission(ACCESS_NETWORK_STATE)
    public static boolean isConnectedWifi(Context
                                                  context) {
        final NetworkInfo
                networkInfo = getNetworkInfo(context);
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == TYPE_WIFI;
    }

    /**
     * Wi-Fi is always fast; mobile is fast only for the subtypes in the first case group; any
     * other type returns false. Example: type TYPE_MOBILE with subtype 0x0d returns true, with
     * 0x02 returns false.
     */
    private static boolean isConnectionFast
            (final int type, final int subType) {

        if (type == TYPE_WIFI) {
            return true;
        } else if (type == TYPE_MOBILE) {
            switch (subType) {

                case 0x0000000d:
                case 0x0000000f:
                case 0x00000008:
                case 0x0000000a:
                case 0x00000005:
                case 0x0000000c:
                case 0x00000006:
                case 0x00000003:
                case 0x00000009:
                case 0x0000000e:
                    return true;
                // These subtypes fall through to default, so they and any unlisted subtype return
                // false.
                case 0x0000000b:
                case 0x00000002:
                case 0x00000004:
                case 0x00000001:
                case 0x00000007:
                default:
                    return false;
            }
        }
        return false;
    }

    public static native Map<String, String> o0o00o(String bitstream, Context context);

    /**
     * Delegates to native o0o00o with the user agent as its first argument and returns its map of
     * headers unchanged.
     */
    public static Map<String, String> createAuthHeaders(String userAgent, Context context) {
        return o0o00o(userAgent, context);
    }

    public static native String o0o00o00(String str, String qa);

    public static native boolean prd2(Context context, String[] publicKeysNew);

    /**
     * Converts the configured public keys to an array for native prd2; the result comes entirely
     * from that native check.
     */
    public static boolean isTprd(Context context) {
        return prd2(context, AppConfig.publicKeys.toArray(new String[0]));
    }

    public static native String[] o0o0ooo0o(Context context);

    public static native String t(Context context, int number);

    /**
     * Needs mContext set first. On HTTP success it returns the decoded JSON; otherwise it logs the
     * error body as an analytics event, may show a blocking dialog, and returns null.
     */
    public static JSONObject requestConfig(int number, String url, String devid) throws Exception {
        // Reads the native array by fixed positions, so it must hold at least four entries or
        // indexing throws ArrayIndexOutOfBoundsException.
        String[] arr = o0o0ooo0o(mContext);
        String key = arr[0];
        String iv = arr[1];
        String machine = arr[2];
        String ctx = arr[3];

        String token;
        // A failing token fetch is only printed, and token then stays null for the form below.
        try {
            token = t(mContext, number);
        } catch (Exception e) {
            e.printStackTrace();
            token = null;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        DecodingInterceptor interceptor = new DecodingInterceptor();
        // The interceptor goes into the builder's list before the client is created, so it runs on
        // the call made below.
        builder.interceptors.add(interceptor);
        OkHttpClient client = new OkHttpClient(builder);

        FormBody.Builder postBody = new FormBody.Builder();
        // Both values are URL-encoded as UTF-8 before they are added to the form.
        postBody.add("token", URLEncoder.encode(token, "UTF-8"));
        postBody.add("data", URLEncoder.encode(url, "UTF-8"));

        HttpRequest.RequestBuilder request = new HttpRequest.RequestBuilder();
        request.url(AppConfig.mainLink);
        // Identifies the caller by package name and the device id passed in.
        request.header("App", mContext.getPackageName());
        request.header("DEVID", devid);
        request.post(new FormBody(postBody.names, postBody.values));

        HttpResponse response = client.newCall(request.build()).execute();

        HttpResponse response1 = response;

        if (response1.isSuccessful()) {

            // The country lookup runs only while brandName is still "Unknown"; once it resolves a
            // known name, later calls skip it, while an unmatched code leaves "Unknown" and
            // repeats the lookup next time.
            if (AppConfig.brandName.equals("Unknown")) {
                String CC = response1.header("CC", null);
                String info = response1.header("I", null);

                // Lines are joined without separators, so the raw resource must still parse as
                // JSON when joined; a read failure leaves partial or empty text for the parser.
                StringBuilder countryCodesContent = new StringBuilder();
                try {
                    InputStream stream = mContext.getResources().openRawResource(R.raw.country_codes);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        countryCodesContent.append(line);
                    }
                    reader.close();
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Stores the parsed file in CountryHolder.countryCodes and maps the CC header
                // through it; a code absent from the file yields "Unknown". Example: if CC is a
                // key in the file, brandName becomes that entry's string value.
                AppConfig.brandName = (CountryHolder.countryCodes = ConfigParser.parse(countryCodesContent.toString()).asObject()).members
                        .containsKey(CC) ? CountryHolder.countryCodes.members.get(CC).asString() : "Unknown";
                AppConfig.productName = info;
            }

            // The body goes through native dec, and the result must be JSON object text or
            // JSONObject throws JSONException.
            JSONObject jsonObj = new JSONObject(dec(response1.body.string()));

            String output = String.valueOf(jsonObj);
            return jsonObj;
        }
        // The error body is read once and reused for both the analytics event and the comparison
        // below.
        String error = response1.body.string();

        // Event names are sanitized because the raw body can contain any characters.
        String eventName = sanitizeParamName(error);
        AnalyticsUtils.logEvent2(mContext, eventName);

        // Only this exact error body opens a non-cancelable dialog whose OK button exits the app;
        // mContext must be an Activity here or the cast throws ClassCastException.
        if(error.equals("RnVjayBvZmYgIQ==")){
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Code to be executed in the UI thread
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                    builder.setTitle(R.string.invalid_time_header);
                    builder.setMessage(R.string.invalid_time);

                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new ExitClickListener());

                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            });

        }
        return null;
    }

    /**
     * Replaces each character outside ASCII letters, digits and underscore with an underscore,
     * then keeps at most 100 characters. Example: "bad key!" becomes "bad_key_".
     */
    private static String sanitizeParamName(String name) {
        String sanitized = name.replaceAll("[^a-zA-Z0-9_]", "_");
        if (sanitized.length() > 100) {
            sanitized = sanitized.substring(0, 100);
        }
        return sanitized;
    }

    /**
     * The no-argument constructor throws, so the Context constructor is the only way to create an
     * instance and set mContext.
     */
    private AuthUtil() {
        throw new UnsupportedOperationException("Should not create instance of Util class. " +
                "Please use as static..");
    }

    /**
     * Returns the shared context, null before construction; the dialog builder and
     * ExitClickListener both rely on it.
     */
    public static Context getContext() {
        return mContext;
    }

    /**
     * Proceeds with the request first, then re-reads the request's form body, and returns the
     * response untouched.
     */
    public static final class DecodingInterceptor implements Interceptor {
        @NonNull
        @Override
        public final HttpResponse intercept(@NonNull Interceptor.Chain chain) throws IOException {
            // Casting to RealInterceptorChain gives access to its request field; any other Chain
            // implementation makes this throw ClassCastException.
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            HttpRequest request = realChain.request;
            HttpResponse response = realChain.proceed(request);

            // Reads the sent form body back; the decoded value is not used.
            Buffer sink = new Buffer();
            // Assumes the request has a body; the request built in requestConfig is a POST with a
            // form body.
            request.body.writeTo(sink);
            String params = sink.readUtf8();
            String encodedParams = URLDecoder.decode(params, StandardCharsets.UTF_8.name());

            return response;
        }
    }


}
