package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The profile overview's recommended steps section, as the mapper builds it ([toProfileSnapshot]): the steps with
 * their progress and the information button (title, description, icon and link). The names below the constructor
 * are those the steps card reads (ArticleCard).
 */
data class StepCheckerSection(
    override val id: String,
    val title: String,
    val descriptionSubtle: String,
    val descriptionIconUrl: String?,
    val iconUrl: String?,
    val clickUrl: String?,
    val buttonTitle: String?,
    val buttonDescription: String?,
    val progressCurrent: Int,
    val progressMax: Int?,
    val isProgressHidden: Boolean,
    val items: List<RecommendedStepsItem>,
) : Identifiable {
    /** The information button's icon. */
    val clickableIconUrl: String?
        get() = iconUrl

    /** The information button's link; "" when there is none. */
    val clickableIconActionUrl: String
        get() = clickUrl.orEmpty()

    val informationTitle: String?
        get() = buttonTitle

    val informationText: String?
        get() = buttonDescription

    /** All steps done: the progress has reached its maximum. */
    val isCompleted: Boolean
        get() = progressMax != null && progressCurrent >= progressMax

    /** Whether the progress bar has run its animation once (the card then shows it full); starts false. */
    val hasProgressBarBeenAnimated: MutableState<Boolean> = mutableStateOf(false)
}
