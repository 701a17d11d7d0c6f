/*
 * Creates threads through the default thread factory and renames each one CASHandler- followed by
 * a counter: the first thread is CASHandler-1, the next CASHandler-2, and so on.
 */
package app.ads3;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import util.ArgChecks;

public final class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger counter;
    public final ThreadFactory delegate;

    public NamedThreadFactory() {
        delegate = Executors.defaultThreadFactory();
        counter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(@NonNull final Runnable runnable)
    {
        ArgChecks.checkNotNullParameter(runnable, "r");
        final Thread thread = delegate.newThread(runnable);
        final AtomicInteger counterObj = counter;
        String str = "CASHandler-";

        // incrementAndGet keeps the numbers unique when threads are created concurrently. The
        // counter starts at 0, so numbering begins at 1.
        int num = counterObj.incrementAndGet();

        String str2 = str + num;
        thread.setName(str2);

        return thread;
    }
}
