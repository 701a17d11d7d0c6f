// Stand-in for an internal of the Firebase SDK: keeps each step run on it, in order, for a test to read.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseMessaging {
    /** What was run on this object, in order: the step name, then its arguments. */
    public final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

    public static void OooO(FirebaseMessaging target, TaskCompletionSource completion) {
        target.calls.add(new Object[] {"OooO", completion});
    }
    public static void OooO0o0(FirebaseMessaging target, TaskCompletionSource completion) {
        target.calls.add(new Object[] {"OooO0o0", completion});
    }
    public static void OooOO0(FirebaseMessaging target, TaskCompletionSource completion) {
        target.calls.add(new Object[] {"OooOO0", completion});
    }
    public static void OooO0OO(FirebaseMessaging target) {
        target.calls.add(new Object[] {"OooO0OO"});
    }
}
