package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A bottom sheet's content decoration ([decorateContent]) under the name the edit-discount sheet (DiscountEditor) uses. */
fun Modifier.contentModifier(): Modifier = decorateContent()

/**
 * [ContentEffect] under the name the edit-discount sheet (DiscountEditor) calls it by: the compiled column's
 * modifier step, run with the same [modifier] as the column beside it.
 */
@Composable
fun ContentModifierEffect(modifier: Modifier) {
    ContentEffect(modifier)
}
