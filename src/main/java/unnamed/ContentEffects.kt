package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/**
 * The modifier step of an inlined Column in its compiled form: before laying a sheet's content out,
 * the compiled column materializes its modifier with the composer (ConfirmationDialog's price
 * editor, NameEditor's category editor: "the effect gets the same modifier as the column it sits
 * beside"). The Column written after it materializes and applies that modifier itself, so the
 * result is not kept here (as ContentModifiers.build / register for PullRefreshScreen).
 */
@Composable
fun ContentEffect(modifier: Modifier) {
    currentComposer.materialize(modifier)
}

/** [ContentEffect] under the name NameEditor (the edit-category sheet) calls it by. */
@Composable
fun ContentDecorationEffect(modifier: Modifier) {
    ContentEffect(modifier)
}
