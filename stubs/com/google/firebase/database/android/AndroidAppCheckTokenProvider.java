// Stand-in for an internal of the Firebase SDK: keeps each call made through it, in order, for a test to read.
package com.google.firebase.database.android;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.core.TokenProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AndroidAppCheckTokenProvider {
    /** What was run through this class, in order: the step name, then its arguments. */
    public static final List<Object[]> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void OooO0o(TokenProvider.GetTokenCompletionListener listener, Exception error) {
        CALLS.add(new Object[] {"OooO0o", listener, error});
    }
    public static void OooO0o0(TokenProvider.GetTokenCompletionListener listener, AppCheckTokenResult result) {
        CALLS.add(new Object[] {"OooO0o0", listener, result});
    }
    public static void OooO0OO(TokenProvider.TokenChangeListener listener, AppCheckTokenResult result) {
        CALLS.add(new Object[] {"OooO0OO", listener, result});
    }
}
