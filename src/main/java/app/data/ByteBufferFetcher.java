/*
 * Adapts a ByteBuffer to Glide's DataRewinder: each rewindAndGet resets the position to zero and
 * returns the same buffer instance. The nested factory builds one rewinder per buffer.
 */
package app.data;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;

/** A data rewinder for {@link ByteBuffer}s. */
public final class ByteBufferFetcher implements DataRewinder<ByteBuffer> {
  public final ByteBuffer buffer;

  public ByteBufferFetcher(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  /**
   * Rewinding resets only the position, leaving the limit as it was. The cast to Buffer calls the
   * base class method, which stays compatible with runtimes where ByteBuffer lacks its own
   * position override.
   */
  @NonNull
  @Override
  public ByteBuffer rewindAndGet() throws IOException {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  /** Factory for producing {@link ByteBufferFetcher}s from {@link ByteBuffer}s. */
  public static final class Factory implements DataRewinder.Factory<ByteBuffer> {
    @NonNull
    @Override
    public DataRewinder<ByteBuffer> build(ByteBuffer data) {
      return new ByteBufferFetcher(data);
    }

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
