/*
 * Implements AdManager as an inert placeholder. It is never ready and cannot show any ad type.
 * show only checks the activity for null. The network name it reports is the id it was built with.
 */
package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.api.AdManager;
import app.ads.api.AdType;
import app.ads6.AdEvent;

import util.ArgChecks;

public final class NoOpAdManager implements AdManager
{
    public final String managerId;

    public NoOpAdManager(@NonNull final String id) {
        // The id must be non-null because it is returned unchanged as the network name.
        ArgChecks.checkNotNullParameter(id, "managerID");
        managerId = id;
    }

    @Override
    public final boolean canShow(@NonNull final AdType adType) {
        return false;
    }

    @NonNull
    @Override
    public final String getNetworkName() {
        String name = managerId;

        return name;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void show(@NonNull final Activity activity, @Nullable final AdEvent.Callback listener) {
        ArgChecks.checkNotNullParameter(activity, "activity");
    }
}
