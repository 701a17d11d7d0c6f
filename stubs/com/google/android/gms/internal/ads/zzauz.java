// Stand-in for the Google Mobile Ads SDK's checksum listener: keeps the package checksums the package manager reports.
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class zzauz implements PackageManager.OnChecksumsReadyListener {
    public final List<ApkChecksum> checksums = new ArrayList<>();

    @Override
    public void onChecksumsReady(List<ApkChecksum> list) {
        checksums.addAll(list);
    }
}
