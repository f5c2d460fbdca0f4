package unnamed

import androidx.compose.runtime.MutableState

/**
 * The recommended-steps card's call to action (ProfileTabItemHost passes it as ArticleCard's
 * onCtaClick): the flag that shows the steps' information sheet.
 */
val ServiceListState.recommendedStepsCtaAction: MutableState<Boolean>
    get() = showRecommendedStepsInfoBottomSheet
