/*
 * Exposes a zero constant, assigned in a static initializer that also looks up a logger.
 */
package app.text;

import java.util.logging.Logger;

public final class Defaults {
  public static final int ZERO;

  static {
    ZERO = 0;
    Logger.getLogger(Defaults.class.getName());
  }
}
