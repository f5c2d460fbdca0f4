/*
 * Defers delivery of a player event. When run, it passes the stored pair's Integer and period id,
 * the event and the result holder to a PlayerEventDispatcher reached through the listener.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchTask implements Runnable {
    public final androidx.media3.exoplayer.k.a listener;
    public final Pair eventTime;
    public final PlayerListener event;
    public final ResultHolder mediaPeriodId;

    public PairDispatchTask(androidx.media3.exoplayer.k.a listener, Pair eventTime, PlayerListener event, ResultHolder mediaPeriodId) {
        this.listener = listener;
        this.eventTime = eventTime;
        this.event = event;
        this.mediaPeriodId = mediaPeriodId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayerEventDispatcher dispatcher = this.listener.this$0.h;
        Pair pair = this.eventTime;
        // Both parts of the pair are cast, so a pair holding other types throws ClassCastException
        // here.
        dispatcher.dispatch((Integer) pair.first, (SourceDescriptor.PeriodId) pair.second, this.event, this.mediaPeriodId);
    }
}
