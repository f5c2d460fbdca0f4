/*
 * Listener that holds a list. invoke casts its argument to AnalyticsListener and calls getClass,
 * which throws NullPointerException on null.
 */
package unnamed;

import java.util.List;

public final class ItemCallback implements EventListenerRegistry.EventListener
{
    public final List items;

    public ItemCallback(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime event, List list) {
        this.items = list;
    }

    @Override
    public final void invoke(Object obj) {
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) obj).getClass();
    }
}
