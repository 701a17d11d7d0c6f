/*
 * Reads the install referrer once the referrer client connects and reports it as a "Referrer"
 * event through AnalyticsUtils.logEventWithParams. The event carries the referrer string and the
 * seconds between the referrer click and the install start.
 */
package app.core;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.HashMap;

public final class InstallReferrerListener implements InstallReferrerStateListener {

        public final InstallReferrerClient installReferrerClient;
        public final Context context;

        @Override
        public final void onInstallReferrerSetupFinished (int responseCode){

                InstallReferrerClient referrerClient = this.installReferrerClient;

                // Any other response code returns without reading or closing the client.
                if (responseCode ==  InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        ReferrerDetails response = referrerClient.getInstallReferrer();
                        String referrerUrl = response.getInstallReferrer();
                        long referrerClickTime = response.getReferrerClickTimestampSeconds();
                        long appInstallTime = response.getInstallBeginTimestampSeconds();
                        // Both timestamps are in seconds: a click at 1000 and an install start at
                        // 1060 give "60".
                        long conversionTime = appInstallTime - referrerClickTime;

                        HashMap<String, String> params = new HashMap<>();
                        params.put("referrer_url", referrerUrl);
                        params.put("conversion_time", String.valueOf(conversionTime));
                        AnalyticsUtils.logEventWithParams(context, "Referrer", params);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Placed after the try, so the connection closes whether or not reading
                    // succeeded.
                    referrerClient.endConnection();
                }
            }
            @Override
            public final void onInstallReferrerServiceDisconnected () {

            }

            public InstallReferrerListener(InstallReferrerClient installReferrerClient, Context context) {
                super();
                this.installReferrerClient = installReferrerClient;
                this.context = context;
            }

        }
