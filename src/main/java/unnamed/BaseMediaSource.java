/*
 * Shared bookkeeping for a media3 MediaSource: it tracks the players that prepared it, the subset
 * currently enabled, the looper of the first prepare and the last published timeline. Subclasses
 * do the real work in prepareSourceInternal and releaseSourceInternal, and call refreshSourceInfo
 * to publish a timeline to every prepared listener. onEnabled and onDisabled fire when the enabled
 * set goes from empty to non-empty and back. Event and DRM listeners sit in copy-on-write lists,
 * so removal can happen while iterating them.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.datasource.TransferListener;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource implements MediaSource {
    /**
     * Each caller of prepareSource that has not been released yet, in registration order;
     * duplicates are not filtered out.
     */
    public final ArrayList<Listener> listeners = new ArrayList<>(1);
    /**
     * Listeners currently enabled; whether this set is empty decides when onEnabled and onDisabled
     * run.
     */
    public final HashSet<Listener> enabledListeners = new HashSet<>(1);
    public final MediaSourceEventListener.EventDispatcher eventDispatcher = new MediaSourceEventListener.EventDispatcher(new CopyOnWriteArrayList<>(), 0, null);
    public final DrmEventListener.DrmDispatcher drmEventDispatcher = new DrmEventListener.DrmDispatcher(new CopyOnWriteArrayList<>(), 0, null);

    /**
     * Set by the first prepareSource and cleared when the last listener is released; every later
     * prepare must run on this same looper.
     */
    public Looper looper;

    /**
     * Last timeline given to refreshSourceInfo; it is replayed to listeners that prepare after it
     * exists.
     */
    public Timeline timeline;

    public PlayerId playerId;

    public abstract void prepareSourceInternal(TransferListener transferListener);

    @Override
    public final void addEventListener(Handler handler, MediaSourceEventListener listener) {
        // A null handler throws NullPointerException here, before anything is registered.
        handler.getClass();
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
        MediaSourceEventListener.EventDispatcher.ListenerHolder listenerHolder = new MediaSourceEventListener.EventDispatcher.ListenerHolder();
        listenerHolder.handler = handler;
        listenerHolder.listener = listener;
        eventDispatcher.listeners.add(listenerHolder);
    }

    @Override
    public final void removeEventListener(MediaSourceEventListener listener) {
        CopyOnWriteArrayList<MediaSourceEventListener.EventDispatcher.ListenerHolder> listeners = this.eventDispatcher.listeners;
        // Removes every holder that wraps this exact listener instance (identity, not equals); the
        // copy-on-write iterator walks a snapshot, so removing inside the loop does not disturb
        // it.
        Iterator<MediaSourceEventListener.EventDispatcher.ListenerHolder> it = listeners.iterator();
        while (it.hasNext()) {
            MediaSourceEventListener.EventDispatcher.ListenerHolder next = it.next();
            if (next.listener == listener) {
                listeners.remove(next);
            }
        }
    }

    @Override
    public final void addDrmEventListener(Handler handler, DrmEventListener listener) {
        handler.getClass();
        DrmEventListener.DrmDispatcher drmDispatcher = this.drmEventDispatcher;
        DrmEventListener.DrmDispatcher.ListenerHolder listenerHolder = new DrmEventListener.DrmDispatcher.ListenerHolder();
        listenerHolder.handler = handler;
        listenerHolder.listener = listener;
        drmDispatcher.listeners.add(listenerHolder);
    }

    @Override
    public final void prepareSource(Listener listener, TransferListener transferListener, PlayerId playerId) {
        Looper myLooper = Looper.myLooper();
        Looper looper = this.looper;
        // Rejects a prepare whose current looper differs from the one recorded on the first
        // prepare.
        StateChecks.checkState(looper == null || looper == myLooper);
        this.playerId = playerId;
        Timeline timeline = this.timeline;
        this.listeners.add(listener);
        // First prepare: remember the looper, enable the listener directly without calling
        // onEnabled, and start the subclass preparation. Later prepares enable the listener and
        // replay the timeline only if one was already published; otherwise the listener waits for
        // refreshSourceInfo.
        if (this.looper == null) {
            this.looper = myLooper;
            this.enabledListeners.add(listener);
            prepareSourceInternal(transferListener);
        } else if (timeline != null) {
            enableSource(listener);
            listener.onSourceInfoRefreshed(timeline);
        }
    }

    @Override
    public final void removeDrmEventListener(DrmEventListener listener) {
        CopyOnWriteArrayList<DrmEventListener.DrmDispatcher.ListenerHolder> listeners = this.drmEventDispatcher.listeners;
        Iterator<DrmEventListener.DrmDispatcher.ListenerHolder> it = listeners.iterator();
        while (it.hasNext()) {
            DrmEventListener.DrmDispatcher.ListenerHolder next = it.next();
            if (next.listener == listener) {
                listeners.remove(next);
            }
        }
    }

    @Override
    public final void disable(Listener listener) {
        HashSet<Listener> hashSet = this.enabledListeners;
        // Emptiness is checked before removal, so onDisabled fires only on the change from
        // non-empty to empty; disabling an unknown listener, or one on an already empty set, does
        // nothing.
        boolean isEmpty = hashSet.isEmpty();
        hashSet.remove(listener);
        if (isEmpty || !hashSet.isEmpty()) {
            return;
        }
        onDisabled();
    }

    @Override
    public final void releaseSource(Listener listener) {
        ArrayList<Listener> arrayList = this.listeners;
        arrayList.remove(listener);
        // While other listeners remain, the departing one is only disabled. Once none remain, all
        // state is reset so the source can be prepared again on a new looper, and the subclass
        // releases its resources; onDisabled is not called on this path.
        if (!arrayList.isEmpty()) {
            disable(listener);
            return;
        }
        this.looper = null;
        this.timeline = null;
        this.playerId = null;
        this.enabledListeners.clear();
        releaseSourceInternal();
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }

    @Override
    public Timeline getInitialTimeline() {
        return null;
    }

    @Override
    public final void enableSource(Listener listener) {
        // Throws NullPointerException if the source was never prepared or has been fully released.
        this.looper.getClass();
        HashSet<Listener> hashSet = this.enabledListeners;
        boolean isEmpty = hashSet.isEmpty();
        hashSet.add(listener);
        if (isEmpty) {
            onEnabled();
        }
    }

    /**
     * Notifies every prepared listener, disabled ones included.
     */
    public final void refreshSourceInfo(Timeline timeline) {
        this.timeline = timeline;
        Iterator<Listener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onSourceInfoRefreshed(timeline);
        }
    }

    public abstract void releaseSourceInternal();

    public void onEnabled() {
    }

    public void onDisabled() {
    }
}
