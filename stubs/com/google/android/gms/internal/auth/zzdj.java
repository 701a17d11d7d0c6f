// Stand-in for a Google Play services auth internal: a supplier of one value.
package com.google.android.gms.internal.auth;

interface zzdj {
    Object zza();
}
