package unnamed

import de.talrato.profis.partner.core.apprating.dialog.FeedbackDialogFragment
import de.talrato.profis.partner.core.apprating.dialog.RatingBarBottomSheetDialogFragment

/**
 * The app rating service: shows the feedback dialog and the rating bar sheet on the current
 * activity ([RatingDialogFactory]).
 */
interface DialogFragmentFactory {
    fun createFeedbackDialog(): FeedbackDialogFragment

    fun createRatingBarDialog(): RatingBarBottomSheetDialogFragment
}
