// Stand-in for the image-loading library's resource type copy (package app.engine): a loaded value with its class and size.
package app.engine;

import androidx.annotation.NonNull;

public interface Resource<Z> {
    @NonNull
    Class<Z> getResourceClass();

    @NonNull
    Z get();

    int getSize();

    void recycle();
}
