package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.collections.listOf

class RequestReviewState(
    val onReviewLinkInfoClick: ReviewLinkInfoCallback,
    val onReviewsMailInfoClick: ReviewsMailInfoCallback,
    val onReviewsWebsiteInfoClick: ReviewsWebsiteInfoCallback,
    val onCtaClicked: () -> Unit,
    val updateRequestReviewUrl: () -> Unit,
) {
    /**
     * Starts true, so the screen shows loading before any data arrives.
     */
    val isLoading: MutableState<Boolean> = mutableStateOf(true)

    /** [isLoading] under the name the view model's loading write (SetBooleanStateCoroutine) uses. */
    val flow: MutableState<Boolean> get() = isLoading
    val requestUrl: MutableState<String> = mutableStateOf("")
    /**
     * Both lists start with one row whose checkbox is visible, so each section opens with an
     * input.
     */
    val mailInputRowStates: SnapshotStateList<InputRowState> = mutableStateListOf(
        *listOf(
            InputRowState(
                isCheckBoxVisible =
                mutableStateOf(true),
                InputTextState(),
            ),
        ).toTypedArray(),
    )

    val websiteInputRowStates: SnapshotStateList<InputRowState> = mutableStateListOf(
        *listOf(
            InputRowState(
                isCheckBoxVisible =
                mutableStateOf(true),
                InputTextState(),
            ),
        ).toTypedArray(),
    )

    /**
     * Recomputed when either row list, or any state read inside the calculation, changes.
     */
    val ctaText: State<String> = derivedStateOf(
        CtaTextCalculation(mailInputRowStates, websiteInputRowStates),
    )

    /**
     * The e-mail and website sections' row lists and learn-more callbacks under the names the profile settings
     * screen reads them by (ProfileSettingsScreen's TabSection and ViewSection): c and g the e-mail section's, d and
     * h the website section's.
     */
    val c: SnapshotStateList<InputRowState> get() = mailInputRowStates
    val d: SnapshotStateList<InputRowState> get() = websiteInputRowStates
    val g: ReviewsMailInfoCallback get() = onReviewsMailInfoClick
    val h: ReviewsWebsiteInfoCallback get() = onReviewsWebsiteInfoClick
}

// The screen's callbacks: learn-more dialogs, sending the review request, and reloading the link.
typealias ReviewLinkInfoCallback = () -> Unit
typealias ReviewsMailInfoCallback = () -> Unit
typealias ReviewsWebsiteInfoCallback = () -> Unit
