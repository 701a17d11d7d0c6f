// Stand-in for the image-loading library's resource decoder copy (package app.decode): says whether it handles a source and decodes it.
package app.decode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface Checks<T, Z> {
    boolean handles(@NonNull T source, @NonNull IronSourceInterstitialListener options) throws IOException;

    @Nullable
    Z decode(@NonNull T source, int width, int height, @NonNull IronSourceInterstitialListener options) throws IOException;
}
