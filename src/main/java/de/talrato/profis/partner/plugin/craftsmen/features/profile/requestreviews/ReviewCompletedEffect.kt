package de.talrato.profis.partner.plugin.craftsmen.features.profile.requestreviews

import unnamed.ReviewRequestViewModel
import unnamed.send

/**
 * Sends the finish event to the view.
 */
internal suspend fun ReviewRequestViewModel.sendReviewCompleted() {
  // Emit finish to stop UI activity
  eventChannel.send(ViewEvent.Finish)
}
