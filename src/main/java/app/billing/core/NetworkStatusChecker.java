/*
 * Classifies the device's current data connection as a small integer code and reports whether any
 * connection exists. It uses ConnectivityManager network capabilities on API 23 and later, and the
 * older NetworkInfo API below that. The constructor looks up the connectivity service once.
 * isConnected recomputes the code and caches it in networkType, and getNetworkType returns that
 * cached value, so the value is only current after isConnected has run. Cellular connections are
 * refined through TelephonyManager radio types, and work given to post is passed to ThreadHelper.
 */
package app.billing.core;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import ad.request.ActivityTracker;
import ad.request.AdsManager;
import ad.request.NetworkInfoProvider;
import app.ads.thread.ThreadHelper;
import app.compat.TelephonyNetworkHelper;
import util.ArgChecks;

public final class NetworkStatusChecker implements NetworkInfoProvider {

    /**
     * Declared as Object so it can also hold a billing result from the second constructor; with
     * the first constructor it is either a ConnectivityManager or null.
     */
    public final Object connectivityManager;
    /**
     * Code 0 is the only value isConnected treats as disconnected; 3 is the starting value and the
     * fallback when a connection's kind cannot be classified.
     */
    public int networkType;

    public NetworkStatusChecker(Application app) {
        // Starting at 3 makes isConnected report true when no connectivity service was found,
        // because the cached value is then never overwritten.
        this.networkType = 3;
        Object service = null;

        if (app != null) {
            service = app.getSystemService("connectivity");
        }

        // A null application, or a service of another type, leaves the manager null instead of
        // failing here.
        this.connectivityManager = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;
    }

    @Override
    public final void post(Runnable runnable) {
        ArgChecks.checkNotNull(runnable, "action");
        ThreadHelper.scheduleWorker(2000, runnable);
    }

    @Override
    public final boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) this.connectivityManager;
        if (manager != null) {
            // Each refresh starts from 3, so a path that matches no branch still stores 3, a
            // connected state; a failure caught at the end stores the value reached so far.
            int type = 3;

            try {
                int sdkInt = Build.VERSION.SDK_INT;
                // getActiveNetwork exists only from API 23, so older releases take the NetworkInfo
                // branch below.
                if (sdkInt >= 23) {
                    NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                    // With no active network or without the internet capability (12) the result is
                    // 0. Otherwise transports are tested in order: Wi-Fi (1), cellular (0),
                    // Ethernet (3), Wi-Fi Aware (5). The first match wins, so a network reporting
                    // both Wi-Fi and cellular gives 2.
                    if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                        type = 0;
                    } else if (networkCapabilities.hasTransport(1)) {
                        type = 2;
                    } else if (networkCapabilities.hasTransport(0)) {
                        try {
                            // The lookup needs AdsManager.contextService to be an ActivityTracker;
                            // any failure here is caught locally and leaves the code at 3.
                            TelephonyManager tm = (TelephonyManager) TelephonyNetworkHelper.getTelephonyManager(((ActivityTracker) AdsManager.contextService).getApplication());
                            int dataNetworkType;
                            // getDataNetworkType exists only from API 24; before that the general
                            // network type is read instead.
                            if (sdkInt >= 24) {
                                dataNetworkType = tm.getDataNetworkType();
                            } else {
                                dataNetworkType = tm.getNetworkType();
                            }

                            // Radio types fall into four codes. GPRS, EDGE, CDMA, 1xRTT, iDEN and
                            // GSM give 4. UMTS, EVDO, the HSPA variants, eHRPD and TD-SCDMA give
                            // 5. LTE, IWLAN and LTE CA give 6, NR gives 7, and anything else keeps
                            // 3. For example, LTE (13) gives 6.
                            switch (dataNetworkType) {
                                case 1:
                                case 2:
                                case 4:
                                case 7:
                                case 11:
                                case 16: {
                                    type = 4;
                                    break;
                                }
                                case 3:
                                case 5:
                                case 6:
                                case 8:
                                case 9:
                                case 10:
                                case 12:
                                case 14:
                                case 15:
                                case 17: {
                                    type = 5;
                                    break;
                                }
                                case 13:
                                case 18:
                                case 19: {
                                    type = 6;
                                    break;
                                }
                                case 20: {
                                    type = 7;
                                    break;
                                }
                                default:
                                    break;
                            }
                        } catch (Throwable throwable) {
                            if (AdsManager.debugMode) {
                                throwable.toString();
                            }
                        }
                    } else if (networkCapabilities.hasTransport(3)) {
                        type = 1;
                    } else if (networkCapabilities.hasTransport(5)) {
                        type = 2;
                    }
                } else {
                    // On API 22 and below, a missing or disconnected NetworkInfo gives 0. Type 1
                    // (Wi-Fi) gives 2, type 9 (Ethernet) gives 1, and every other type is
                    // classified by its subtype using the same table as above.
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    if (info == null || !info.isConnected()) {
                        type = 0;
                    } else {
                        int connectionType = info.getType();
                        if (connectionType == 1) {
                            type = 2;
                        } else if (connectionType == 9) {
                            type = 1;
                        } else {
                            switch (info.getSubtype()) {
                                case 1:
                                case 2:
                                case 4:
                                case 7:
                                case 11:
                                case 16: {
                                    type = 4;
                                    break;
                                }
                                case 3:
                                case 5:
                                case 6:
                                case 8:
                                case 9:
                                case 10:
                                case 12:
                                case 14:
                                case 15:
                                case 17: {
                                    type = 5;
                                    break;
                                }
                                case 13:
                                case 18:
                                case 19: {
                                    type = 6;
                                    break;
                                }
                                case 20: {
                                    type = 7;
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                }
            } catch (Throwable throwable) {
                throwable.toString();
            }

            // The value is stored only when a manager exists; without one, the previous value is
            // kept and returned.
            this.networkType = type;
        }

        return this.networkType != 0;
    }

    // The same two fields also carry a billing result and its code.
    public NetworkStatusChecker(com.android.billingclient.api.OooO00o_2 result, int code) {
        // Objects built here hold no ConnectivityManager, so the casts in isConnected and
        // getConnectivityManager assume the first constructor was used.
        this.connectivityManager = result;
        this.networkType = code;
    }

    @Override
    public final int getNetworkType() {
        // Returns the value cached by the last isConnected call, or the constructor's value if
        // none has run.
        return this.networkType;
    }

    @Override
    public final ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) this.connectivityManager;
    }
}
