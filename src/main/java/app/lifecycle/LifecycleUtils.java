/*
 * Returns the Lifecycle that a LifecycleRegistryOwner reports from getLifecycle; a null owner
 * throws NullPointerException.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleUtils {
    @NonNull
    public static Lifecycle lifecycleOf(LifecycleRegistryOwner owner) {
        return owner.getLifecycle();
    }
}
