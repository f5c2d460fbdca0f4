package de.talrato.profis.partner.core.apprating.dialog

import androidx.compose.runtime.MutableIntState
import androidx.fragment.app.DialogFragment
import de.talrato.profis.partner.core.services.CoreServicesProvider
import unnamed.ApplicationHolder

/** The step of the rating dialog that asks to rate the app in the store. */
internal const val STEP_OPEN_STORE = 102

/**
 * The rating was given: records it (the rating question is not asked again) and closes the dialog.
 * The opposite of RatingDialogFactory.resetRatingState.
 */
internal fun storeRating(fragment: DialogFragment) {
    val application = requireNotNull(ApplicationHolder.application)
    (application as CoreServicesProvider)
        .coreServices
        .sharedPreferencesRepository
        .userRepository
        .apply {
            hasAppRatingBeenShown = true
            appRatingHasBeenRequested = false
        }
    fragment.dismiss()
}

/** Closes the feedback dialog without a rating. */
internal fun cancelRating(fragment: FeedbackDialogFragment) {
    fragment.dismiss()
}

/** Closes the rating bar sheet without a rating. */
internal fun dismissRatingBar(fragment: RatingBarBottomSheetDialogFragment) {
    fragment.dismiss()
}

/** Moves the rating bar sheet on to the step that asks to rate the app in the store. */
internal fun openStore(state: MutableIntState) {
    state.intValue = STEP_OPEN_STORE
}

/** The feedback dialog keeps its one step, so asking for the store step changes nothing there. */
internal fun showingOpenStore() {
}
