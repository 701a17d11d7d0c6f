// Stand-in for the image-loading library's data rewinder: hands back its data from the start, made by a factory per data class.
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface DataRewinder<T> {
  T rewindAndGet() throws IOException;

  void cleanup();

  interface Factory<T> {
    DataRewinder<T> build(T data);

    Class<T> getDataClass();
  }
}
