/*
 * A debug menu action that sends a rating-dialog star click with a fixed rating of 5 to analytics.
 */
package unnamed

import androidx.core.os.bundleOf

internal class RatingStarClickAction : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        AnalyticsTracker.trackEvent(
            "pp_rating_dialog_star_clicked",
            bundleOf("appRating" to 5),
        )
    }
}
