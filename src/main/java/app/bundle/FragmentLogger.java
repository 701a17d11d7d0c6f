/*
 * Acts as a dispatcher callback that flushes the NavArgsTarget it receives. Static helpers join
 * text around an exception message or a fragment, and pass a joined string to an imported static
 * call.
 */
package app.bundle;

import androidx.fragment.app.Fragment;

import com.mbridge.msdk.foundation.tools.aa;

import listeners.NavArgsTarget;

import events.Dispatcher;

public final class FragmentLogger implements Dispatcher.NavArgsCodecCallback {

    public FragmentLogger(NavArgsTarget.Callback navArgsTargetCallback, int n) {}

    @Override
    public void invoke(Object object) {
        ((NavArgsTarget)object).flush();
    }

    public static String appendErrorMessage(Exception exception, StringBuilder stringBuilder) {
        // getMessage may return null, in which case StringBuilder appends the text "null".
        stringBuilder.append(exception.getMessage());
        return stringBuilder.toString();
    }

    public static String buildFragmentText(String string, Fragment fragment, String string2) {
        return new StringBuilder(string).append(fragment).append(string2).toString();
    }

    public static void logConcatenated(String string, String string2, String string3) {
        // string3 goes first, followed by string and string2 joined in that order.
        aa.a(string3, new StringBuilder(string).append(string2).toString());
    }
}
