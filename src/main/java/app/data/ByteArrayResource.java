/*
 * Wraps a non-null byte array as a resource whose size is the array length; get returns the held
 * array, and recycling does nothing.
 */
package app.data;

import androidx.annotation.NonNull;

import app.engine.Resource;

import app.check.Preconditions;

/** A simple {@link Resource} wrapping an array of bytes. */
public final class ByteArrayResource implements Resource<byte[]> {
  public final byte[] data;

  public ByteArrayResource(byte[] data) {
    // A null array is rejected here, so getSize can read the length safely.
    Preconditions.checkNotNull(data);
    this.data = data;
  }

  @NonNull
  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @NonNull
  @Override
  public byte[] get() {
    return data;
  }

  @Override
  public int getSize() {
    return data.length;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
