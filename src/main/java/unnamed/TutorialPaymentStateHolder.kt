package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the tutorial payment pages and the optional back navigation callbacks.
 */
internal data class TutorialPaymentStateHolder(
    val pages: MutableState<List<TutorialPaymentPage>> = mutableStateOf(tutorialPaymentPages),
    var canGoBack: (() -> Boolean)? = null,
    var goBack: (() -> Unit)? = null,
)
