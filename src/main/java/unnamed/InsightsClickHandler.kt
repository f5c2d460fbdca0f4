/*
 * Logs the show-insights click as an analytics event, ignoring the clicked button.
 */
package unnamed

public class InsightsClickHandler : Function1<DebugMenuButton, Unit> {
  public override operator fun invoke(p0: DebugMenuButton) {
    val type = EventCategory.FUNCTIONAL
    AnalyticsTracker.trackEvent("pp_jobs_show_insights_clicked", null)
  }
}
