// Stand-in for the IronSource auction client. With no auction server it asks each candidate for its bid itself, on a worker thread, and reports the responses (or the failure) to the listener.
package com.ironsource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class a2 {
    public interface b {
        void a(List<b2> responses, long duration, List<String> timedOut);

        void onFailure(String reason);
    }

    public void a(List<x1> candidates, b listener, long timeout, TimeUnit unit) {
        new Thread(() -> {
            long start = System.currentTimeMillis();
            List<b2> responses = new ArrayList<>();
            try {
                for (x1 candidate : candidates) {
                    long t = System.currentTimeMillis();
                    Object data = candidate.provider.a(null);
                    responses.add(new b2(candidate.instanceName, candidate.instanceType, data,
                            data == null ? "no bid" : null, System.currentTimeMillis() - t));
                }
            } catch (RuntimeException e) {
                listener.onFailure(String.valueOf(e));
                return;
            }
            long duration = System.currentTimeMillis() - start;
            if (duration > unit.toMillis(timeout)) {
                listener.onFailure("timeout");
            } else {
                listener.a(responses, duration, new ArrayList<>());
            }
        }).start();
    }
}
