/*
 * Acts as a dispatcher callback whose invoke tells the NavArgsTarget it receives to dispatch, and
 * adds a string-joining helper. The constructor keeps none of its arguments.
 */
package app.bundle;

import listeners.NavArgsTarget;

import common.ConfigStore;
import common.ThreadPool;

import events.Dispatcher;

public final class AdInvokeHandler implements Dispatcher.NavArgsCodecCallback {

    public AdInvokeHandler(NavArgsTarget.NavArgsTargetCallback navArgsTargetCallback, ThreadPool threadPool, ConfigStore configStore) {}

    @Override
    public void invoke(Object object) {
        ((NavArgsTarget)object).dispatch();
    }

    /**
     * Returns the builder's whole contents, including any text it held before these four appends.
     */
    public static String appendFour(StringBuilder string, String string2, String string3, String string4, String string5) {
        string.append(string2);
        string.append(string3);
        string.append(string4);
        string.append(string5);
        return string.toString();
    }
}
