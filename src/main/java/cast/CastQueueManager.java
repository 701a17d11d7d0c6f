/*
 * Tracks the remote playback queue of the current cast session as a process-wide singleton. The
 * constructor registers a session listener and, if a session is already connected, a
 * RemoteMediaClient callback. Status, preload and queue updates then refresh currentItem,
 * preloadedItem and isDetached. When a session starts or resumes the client callback is registered
 * again. When a session ends, the remaining queue items are removed and the cached state is
 * cleared.
 */
package cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Manages the states of the remote playback queue.
 */
public final class CastQueueManager {
  public final Context context;
  public MediaQueueItem currentItem;
  public MediaQueueItem preloadedItem;
  /**
   * Guards only the queue clearing in onSessionEnded.
   */
  public final Object lock = new Object();
  public final ClientCallback clientCallback = new ClientCallback();
  /**
   * Starts true and stays true until refreshState finds a connected client.
   */
  public boolean isDetached = true;
  public static CastQueueManager instance;
  private final SessionListener sessionListener = new SessionListener();
  /**
   * Single background thread handed to CastContext.getSharedInstance.
   */
  public final ExecutorService executor = Executors.newSingleThreadExecutor();


  public CastQueueManager(final Context context) {
    // Holds the application context so the singleton does not keep an activity alive.
    this.context = context.getApplicationContext();
    currentItem = null;
    CastContext.getSharedInstance(this.context, executor).getResult().getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
    MediaQueue mediaQueue = getMediaQueue();
    // Lets the queue cache up to 30 items, applied only if a session is connected now.
    if (mediaQueue != null) mediaQueue.setCacheCapacity(30);
    registerClient();
  }

  /**
   * Created on the first call with that context; later calls ignore their argument and return the
   * same instance.
   */
  static synchronized CastQueueManager getInstance(final Context context) {
    if (instance == null) {
      instance = new CastQueueManager(context);
    }
    return instance;
  }

  boolean isDetached() {
    return isDetached;
  }

  /**
   * Returns null unless the current cast session exists and is connected.
   */
  public RemoteMediaClient getRemoteMediaClient() {
    RemoteMediaClient result = null;
    CastSession castSession = CastContext.getSharedInstance(context, executor).getResult().getSessionManager().getCurrentCastSession();
    if (castSession != null && castSession.isConnected()) {
      result = castSession.getRemoteMediaClient();
    }
    return result;
  }

  public MediaQueue getMediaQueue() {
    return getRemoteMediaClient() == null ? null : getRemoteMediaClient().getMediaQueue();
  }

  public void registerClient() {
    final RemoteMediaClient client = getRemoteMediaClient();
    if (client != null) {
      client.registerCallback(clientCallback);
      refreshState();
    }
  }

  /**
   * isDetached is reset first, so it ends false only when a client exists; without one,
   * currentItem and preloadedItem keep their previous values.
   */
  public void refreshState() {
    final RemoteMediaClient remoteClient = getRemoteMediaClient();
    isDetached = true;
    if (remoteClient != null) {
      currentItem = remoteClient.getCurrentItem();
      preloadedItem = remoteClient.getPreloadedItem();
      isDetached = false;
    }

  }

  public final class ClientCallback extends RemoteMediaClient.Callback {

    @Override
    public void onStatusUpdated() {
      refreshState();
    }

    @Override
    public void onPreloadStatusUpdated() {
      refreshState();
    }

    @Override
    public void onQueueStatusUpdated() {
      refreshState();
    }
  }

  public final class SessionListener implements SessionManagerListener {
    @Override
    public void onSessionEnded(final Session session, final int error) {
      // Items are removed only while a client is still reachable; the cached state below is
      // cleared either way.
      synchronized (lock) {
        final RemoteMediaClient remoteClient = getRemoteMediaClient();
        if (remoteClient != null) {
          MediaQueue queue = getMediaQueue();
          if (queue != null) {
            final int[] queueItems = queue.getItemIds();
            if (queueItems != null && queueItems.length > 0) {
              remoteClient.queueRemoveItems(queueItems, null);
            }
          }
        }

      }
      CastQueueManager.this.isDetached = true;
      currentItem = null;
      preloadedItem = null;
    }

    @Override
    public void onSessionResumed(final Session session, final boolean wasSuspended) {
      registerClient();
    }

    @Override
    public void onSessionStarted(final Session session, final String sessionId) {
      registerClient();
    }

    @Override
    public void onSessionEnding(final Session session) {}

    @Override
    public void onSessionResumeFailed(final Session session, final int error) {}

    @Override
    public void onSessionResuming(final Session session, final String sessionId) {}

    @Override
    public void onSessionStartFailed(final Session session, final int error) {}

    @Override
    public void onSessionStarting(final Session session) {}

    @Override
    public void onSessionSuspended(final Session session, final int reason) {}
  }
}
