/*
 * Records the pp_jobs_create_quote_clicked analytics event with a null bundle on every invocation.
 */
package unnamed

import unnamed.DebugMenuButton as ActionScope

class CreateQuoteClickHandler : (ActionScope) -> Unit {
    override operator fun invoke(it: ActionScope) {
        AnalyticsTracker.trackEvent(
            action = "pp_jobs_create_quote_clicked",
            bundle = null,
        )
    }
}
