// Stand-in for the image-loading library's resource-drawable decoder copy (package app.load): loads the drawable an android.resource uri names.
package app.load;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import app.engine.Resource;

public final class ProgressTimeoutTask {
    private final Context context;

    public ProgressTimeoutTask(Context context) {
        this.context = context;
    }

    /** android.resource://package/id or android.resource://package/type/name; null when it names no drawable. */
    @Nullable
    public Resource<Drawable> fetch(Uri uri) {
        List<String> segments = uri.getPathSegments();
        String packageName = uri.getAuthority();
        // These are always this app's own resources, even when the authority names another
        // package, unlike Glide's decoder, which loads that package's context first.
        Resources resources = context.getResources();
        int id = 0;
        if (segments.size() == 1) {
            try {
                id = Integer.parseInt(segments.get(0));
            } catch (NumberFormatException e) {
                return null;
            }
        } else if (segments.size() == 2) {
            id = resources.getIdentifier(segments.get(1), segments.get(0), packageName);
        }
        if (id == 0) {
            // An unrecognised path form or a zero id gives null in this stub, where Glide's
            // resource drawable decoder throws instead.
            return null;
        }
        final Drawable drawable;
        try {
            drawable = ResourcesCompat.getDrawable(resources, id, context.getTheme());
        } catch (Resources.NotFoundException e) {
            return null;
        }
        if (drawable == null) {
            return null;
        }
        return new Resource<Drawable>() {
            @NonNull
            @Override
            public Class<Drawable> getResourceClass() {
                return Drawable.class;
            }

            @NonNull
            @Override
            public Drawable get() {
                return drawable;
            }

            @Override
            public int getSize() {
                return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
            }

            @Override
            public void recycle() {
            }
        };
    }
}
