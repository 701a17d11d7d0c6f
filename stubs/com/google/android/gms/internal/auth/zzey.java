// Stand-in for a Google Play services auth internal: a list that can copy itself with a new capacity.
package com.google.android.gms.internal.auth;

interface zzey {
    zzey zzd(int capacity);
}
