/*
 * Renders one selectable card per chosen search chip inside an animated-visibility block. The chip
 * list is read from sectionState.status on each call. Every card gets the same surface colours and
 * onSurface border, plus title and icon content built from its own chip. Each card also gets a
 * click action tied to sectionState rather than to the chip.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
// Joins: the theme local holds Material 3's colour scheme; a status is a chosen SearchChip.
import androidx.compose.material3.ColorScheme as ThemeColors
import unnamed.SearchChip as StatusItem
import unnamed.SearchChipClearAction as StatusClickAction
import unnamed.SearchChipIconContent as StatusIconContent
import unnamed.SearchChipLabelContent as StatusTitleContent

/**
 * Список карточек статусов внутри AnimatedVisibility
 */
class AnimatedItemList(
    val sectionState: SearchToolbarState,
) : (AnimatedVisibilityContext, UiComposer, Int) -> Unit {

    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityContext,
        composer: UiComposer,
        changed: Int,
    ) {
        // A null list draws nothing, and so does an empty one; the cast assumes the state holds a
        // list of chips.
        val statuses = sectionState.status.getCurrent() as List<StatusItem>?
        if (statuses != null) {
            for (status in statuses) {
                val cardModifier = androidx.compose.foundation.layout.e.j(Modifier, 0.0f, 0.0f, 8f, 0.0f, 11)
                SelectableCardDefaults.defaultElevation
                val cardColors = SelectableCardDefaults.colors(
                    (composer.consume(LocalTheme.colors) as ThemeColors).surface,
                    composer,
                )
                val cardBorder = SelectableCardDefaults.border(
                    1,
                    4,
                    (composer.consume(LocalTheme.colors) as ThemeColors).onSurface,
                    composer,
                    true,
                )
                composer.startReplaceGroup(-1858065362)
                // changedInstance compares sectionState by identity, so the stored click action is
                // replaced only when a different state object is passed in.
                val stateChanged = composer.changedInstance(sectionState)
                var onClick = composer.rememberedValue()
                if (stateChanged || onClick === UiComposer.Empty) {
                    onClick = StatusClickAction(sectionState)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                // The title and icon lambdas are remembered under fixed keys, each with a content
                // object built from this chip, so every card shows its own chip.
                SelectableCard.render(
                    onClick as () -> Unit,
                    ComposableLambdas.remember(-1360337783, StatusTitleContent(status), composer),
                    cardModifier,
                    false,
                    ComposableLambdas.remember(-1512654132, StatusIconContent(status), composer),
                    null,
                    null,
                    cardColors,
                    null,
                    cardBorder,
                    null,
                    composer,
                    25008,
                    0,
                    1384,
                )
            }
        }
    }
}
