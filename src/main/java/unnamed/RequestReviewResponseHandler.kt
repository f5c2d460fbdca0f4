package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.requestreviews.handleRequestReviewResponse

/** Sends [requestBody] and hands the outcome to the view (the view model's handleRequestReviewResponse; ReviewRequestViewModel's CTA). */
internal suspend fun requestReviewResponseHandler(viewModel: ReviewRequestViewModel, requestBody: RequestReviewBody?) =
    viewModel.handleRequestReviewResponse(requestBody)
