/*
 * Mutable width and height, 1 by 1 by default; 2.5 and 1 print as "2.5x1.0".
 */
package app.holder;

public final class SizeF {
  public float width;
  public float height;

  public SizeF(float width, float height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public final String toString() {
    return width + "x" + height;
  }

  public SizeF() {
    this(1f, 1f);
  }
}
