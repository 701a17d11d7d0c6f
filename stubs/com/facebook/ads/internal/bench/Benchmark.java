// Stand-in for the Audience Network's internal timing annotation: the time limits of the marked method.
package com.facebook.ads.internal.bench;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Benchmark {
    int failAtMillis();

    int warnAtMillis();
}
