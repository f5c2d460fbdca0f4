package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.requestreviews.sendReviewCompleted

/** Tells the view that the review request is done (the view model's sendReviewCompleted; ReviewRequestViewModel's CTA with nothing to send). */
internal suspend fun reviewCompletedEffect(viewModel: ReviewRequestViewModel) = viewModel.sendReviewCompleted()
