package unnamed

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The back navigation of the top bars' back buttons (LessonCardComposables' renderAnimatedText,
 * ConfigSectionsKt's ExpandableSection): a tap goes back as the system back does, through the
 * screen's OnBackPressedDispatcher (its callbacks, else the activity's default). Nothing happens
 * without a dispatcher.
 */
class RememberedNavigator(private val dispatcher: OnBackPressedDispatcher?) {
    fun navigateBack() {
        dispatcher?.onBackPressed()
    }

    /** [navigateBack], as the lessons top bar calls it. */
    fun navigateUp() = navigateBack()
}

/** The [RememberedNavigator] of the composition's back dispatcher, kept across recompositions. */
@Composable
fun rememberNavigator(): RememberedNavigator {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    return remember(dispatcher) { RememberedNavigator(dispatcher) }
}
