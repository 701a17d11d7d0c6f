// Stand-in for a renamed media library's spherical video view (package video): the surface it renders to and the listeners told of a new one.
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IronSourceInterstitialListener {
    public SurfaceTexture texture;
    public Surface surface;
    public final List<SurfaceCallback> listeners = new CopyOnWriteArrayList<>();

    /** Told of a new surface. */
    public interface SurfaceCallback {
        void onSurfaceChanged(Surface surface);
    }
}
