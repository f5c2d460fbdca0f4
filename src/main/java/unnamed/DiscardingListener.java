/*
 * Casts the observed object to AnalyticsListener and calls getClass on it, so a null or wrongly
 * typed object throws; otherwise nothing happens.
 */
package unnamed;

public final class DiscardingListener implements EventListenerRegistry.EventListener {
    @Override
    public final void invoke(final Object observable) {
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) observable).getClass();
    }
}
