// Stand-in for a Google Play services auth internal: the list-of-booleans type.
package com.google.android.gms.internal.auth;

interface zzgd extends zzey {
}
