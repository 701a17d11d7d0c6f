package app.config;

import android.content.pm.PackageInfo;

import java.util.Comparator;

public final class PackageComparator implements Comparator<PackageInfo> {
   @Override
   public final int compare(PackageInfo first, PackageInfo second) {
      // Arguments are swapped, so the most recently installed package sorts first.
      return Long.compare(second.firstInstallTime, first.firstInstallTime);
   }
}
