package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The lessons profile overview's customer reviews section (ProfileMappingKt's
 * CustomerReviewsRemote.toProfile(), added to the overview's sections by ProfileMapper): the
 * section texts and links, the rating overview, and the reviews shown.
 */
data class LessonItem(
    override val id: String,
    val title: String,
    val description: String?,
    val descriptionSubtle: String?,
    val addUrl: String?,
    val linkLabelIcon: String?,
    val linkLabel: String?,
    val linkUrl: String?,
    val scoreSummary: CustomerReviewsRatingOverview?,
    val reviews: List<ReviewItemState>,
) : Identifiable {
    /**
     * Set when a valid in-app review input is taken for this section (EnableFlagLambda, as Ticket); outside the
     * constructor, so equals / copy are unchanged.
     */
    val activeState: MutableState<Boolean> = mutableStateOf(false)
}
