package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The social media screen's view requests (SocialMediaFragment, launched in the fragment's scope):
 * collects the interaction events of the fragment's [ProfileEditViewModel] (the one its onCreate
 * already created) and brings the requested input into view; a NoFocusRequest does nothing. Suspends
 * until the calling scope ends.
 */
suspend fun CollectUiStateEffect(fragment: Fragment) {
    val viewModel = ViewModelProvider(fragment)[ProfileEditViewModel::class.java]
    viewModel.uiState.interactionState.collect { event ->
        if (event is ViewRequestEvent.RequestFocus) {
            event.viewRequester.bringIntoView()
        }
    }
}
