/*
 * Reports whether the current Android user is still locked, and returns true only while locked on
 * API 24 or later. The static volatile latch zzb turns true once an unlock is seen; after that,
 * every call returns false without querying the system. The UserManager lookup is cached in zza
 * under the class lock. It is dropped once the user is found unlocked, or when a call on it throws
 * NullPointerException.
 */
package com.google.android.gms.internal.auth;

import system.AdMobSecondaryFullScreenCallback;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

import androidx.annotation.GuardedBy;

public final class zzcc {
    /**
     * Starts true below API 24, so there the method returns false at its first check.
     */
    private static volatile boolean zzb = !zzb();
    @GuardedBy("DirectBootUtils.class")
    private static UserManager zza;

    public static boolean zza(Context context) {
        if (!zzb() || zzb) {
            return false;
        }
        synchronized (zzcc.class) {
            if (zzb) {
                return false;
            }
            boolean unlocked = false;
            int attempt = 1;
            // Up to two tries; a NullPointerException from the system service forces a fresh lookup.
            while (attempt <= 2) {
                if (zza == null) {
                    zza = (UserManager) AdMobSecondaryFullScreenCallback.getSystemService(context);
                }
                UserManager userManager = zza;
                // No UserManager available is treated as unlocked, which latches zzb and returns
                // false.
                if (userManager == null) {
                    unlocked = true;
                    break;
                }
                try {
                    boolean isUserUnlocked = userManager.isUserUnlocked();
                    boolean isUserRunning = userManager.isUserRunning(android.os.Process.myUserHandle());
                    // A user that is not running counts as unlocked; isUserUnlocked false with
                    // isUserRunning true leaves unlocked false, so the call returns true.
                    unlocked = isUserUnlocked || !isUserRunning;
                } catch (NullPointerException e) {
                    // If both attempts throw, the loop ends with unlocked still false, so the call
                    // reports locked without latching and a later call tries again.
                    zza = null;
                    attempt++;
                    continue;
                }
                if (unlocked) {
                    zza = null;
                }
                break;
            }
            if (unlocked) {
                zzb = true;
            }
            return !unlocked;
        }
    }

    private zzcc() {
    }

    public static boolean zzb() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
