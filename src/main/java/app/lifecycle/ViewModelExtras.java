/*
 * Always returns the shared CreationExtras.Empty instance, whatever owner is passed, including
 * null.
 */
package app.lifecycle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtras {
    public static CreationExtras emptyCreationExtras(HasDefaultViewModelProviderFactory owner) {
        return CreationExtras.Empty.INSTANCE;
    }
}
