/*
 * Builds a card body that stacks the slot content, a weighted spacer that pushes the footer to the
 * bottom, and a footer that is shown only while the trimmed text stays within maxLength for the
 * characters it counts. invoke passes the card scope, composer and flags to the stored lambda
 * through an unchecked cast.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
// As in CharCountCardContent2: the counter is the bring-into-view requester the tree's FilteredTextVisibility takes.
import androidx.compose.foundation.relocation.BringIntoViewRequester as EventHandler2

internal class CharCountCardContent(
    val contentSlot: @Composable () -> Unit,
    val textState: TextFieldState2,
    val maxLength: Int,
    val countedRange: CharRange,
    val counter: EventHandler2
) : Function3<CardScope, Composer, Int, Unit> {

    // Card body: the slot content, a flexible gap, then the counter footer
    private val content: @Composable CardScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            contentSlot()

            Spacer(
                modifier = Modifier.weight(1f)
            )
            // Trimming first means surrounding whitespace never counts; for example, with
            // maxLength 3 and countedRange 'a'..'z', the text " ab1c " becomes "ab1c", and its
            // counted part "abc" has length 3, so the footer shows, while text that is only blanks
            // always shows it.
            val trimmed = textState.text.value.trim()
            // Only characters inside countedRange count towards maxLength
            val withinLimit = trimmed.isEmpty() ||
                trimmed.filter { countedRange.contains(it) }.length <= maxLength

            AnimatedVisibility(visible = withinLimit) {
                with(FilteredTextVisibility(textState, maxLength, counter, countedRange)) { invoke() }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        card: CardScope,
        composer: Composer,
        flags: Int
    ) {
        (content as (CardScope, Composer, Int) -> Unit).invoke(card, composer, flags)
    }
}
