/*
 * Draws a selectable chip, usable only inside an animated-visibility scope, whose tap calls
 * onDismiss.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
// The events quote form's state (as DismissibleSheetContent names it).
import unnamed.QuoteEventsFormState as QuoteFormState2

class VisibilityContent(
    private val state: QuoteFormState2,
    private val onDismiss: () -> Unit,
) {
    context(AnimatedVisibilityScope)
    @Composable
    operator fun invoke() {
        // The label depends on attachments: any item picks the first string id, and none picks the
        // second.
        val str = if (state.attachmentsValidator.items.size > 0) 2131952486 else 2131952484
        // The chip is selected exactly while submit is disabled.
        selectableChip(
            null,
            icon = 2131230992,
            text = getStringResource(str),
            isSelected = !state.submitEnabledState.value,
            action = EventsTaskAction@ {
                onDismiss.invoke()
            },
        )
    }

}
