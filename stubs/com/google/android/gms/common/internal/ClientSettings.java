// Stand-in for Play services' client settings (account and scopes) handed to a client builder; the stand-in has none.
package com.google.android.gms.common.internal;

public final class ClientSettings {}
