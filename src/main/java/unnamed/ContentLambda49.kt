package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The filtered requests list's footer item (SearchScreenComposables' showSecondSection), drawn within
 * the Modifier SectionedList gives it. Unlike the unfiltered list (ComposableContentRenderer's
 * NavigationButton) it holds no view model, so it shows no button: an empty footer.
 */
object ContentLambda49 {
    @Composable
    operator fun invoke(modifier: Modifier) {
        Box(modifier)
    }
}
