/*
 * Two helpers append to a caller's builder and return its whole content. A third returns an
 * iterator over a fixed one-element provider list.
 */
package ui.layout;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import service.ServiceProvider;

import provider.DefaultServiceProvider;

public final class StringUtils {
    public static String appendExceptionLabel(androidx.recyclerview.widget.RecyclerView recyclerView, StringBuilder description) {
        // The returned string holds all earlier builder content followed by the label, not just
        // the label.
        description.append(recyclerView.exceptionLabel());
        return description.toString();
    }

    public static String appendLongAndString(StringBuilder description, long suggestedMinimumHeight, String nsLocalizable) {
        description.append(suggestedMinimumHeight);
        description.append(nsLocalizable);
        return description.toString();
    }

    // Fixed list of service providers, reported as a service configuration failure if creation fails.
    public static Iterator loadServices() {
        try {
            // Each call builds a new DefaultServiceProvider in a fixed-size one-element list, so
            // the iterator's remove throws UnsupportedOperationException.
            return Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable e) {
            // Any Throwable from construction, Errors included, is rewrapped with its message and
            // kept as the cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
