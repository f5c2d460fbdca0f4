/*
 * A listener whose invoke only casts and null-checks its AnalyticsListener argument and does
 * nothing else.
 */
package unnamed;

public final class NoOpCallback2 implements ResultListener3.EventListener {
    @Override // unnamed.ResultListener3.EventListener
    public final void invoke(Object obj) {
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) obj).getClass();
    }
}
