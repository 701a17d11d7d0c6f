/*
 * Keeps Robolectric's per-method instrumentation and only excludes net.AuthUtil, so tests that
 * choose this runner load that class unchanged while everything else is instrumented as usual.
 */
package app;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with net.AuthUtil left as compiled, so its native methods reach the JNI stand-in
 * (stubs/jni) that the pom builds and surefire puts on java.library.path.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotInstrumentClass("net.AuthUtil")
                .build();
    }
}
