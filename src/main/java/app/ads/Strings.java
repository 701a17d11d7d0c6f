/*
 * String-joining helpers that differ only in how many parts they take and in whether the result is
 * returned or sent to a logger.
 */
package app.ads;

import com.applovin.impl.sdk.x;

public final class Strings {
  /**
   * Appends to the caller's builder, so its earlier text stays in the result and in the builder: a
   * builder holding "a" with "b" and "c" returns "abc".
   */
  public static String appendTwo(final StringBuilder builder, final String first, final String second) {
    return builder.append(first).append(second).toString();
  }

  public static String concatThree(final String first, final String second, final String third) {
    return first + second + third;
  }

  public static String concat4(
      final String first,
      final String second,
      final String third,
      final String fourth) {
    return first +
           second +
           third +
           fourth;
  }

  public static void logMessage(
      final String msg1,
      final String msg2,
      final String msg3,
      final x logger,
      final String component) {
    // new StringBuilder(msg1) throws NullPointerException for a null msg1, where + would write
    // "null".
    logger.f(
      component,
      new StringBuilder(msg1)
          .append(msg2)
          .append(msg3)
          .toString()
    );
  }

  public static String concat(final String first, final int value, final String last) {
    return first + value + last;
  }

  /**
   * This overload only returns the joined text and logs nothing.
   */
  public static String logMessage(
      final String first,
      final String second,
      final String third,
      final String fourth,
      final String fifth) {
    return first + second + third + fourth + fifth;
  }
}
