package unnamed

import androidx.compose.runtime.Composable

/** The files card's footer pieces (ComposeScreens' ClickableCard). */
object CardFooterSingletons {
    /** The small icon card's content: empty, as its sibling StateComponents draws the card. */
    val iconContent: @Composable () -> Unit = {}
}
