/*
 * Lays out card content at the top of a full-size column and a character counter at its bottom.
 * The counter stays visible while the trimmed text, counting only characters inside countedRange,
 * is within maxLength, and it animates out once the limit is exceeded. The private helper maps
 * these arguments onto FilteredTextVisibility's parameter names inside the
 * AnimatedVisibilityScope.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.ranges.CharRange
// EventHandler2's SelectionQueue is a hand copy of Compose's bring-into-view requester: the counter takes the library's.
import androidx.compose.foundation.relocation.BringIntoViewRequester as EventHandler2

/**
 * A composable function value: the text state, limit, range and requester are captured at
 * construction and read on each invocation.
 */
internal class CharCountCardContent2(
    private val content: @Composable () -> Unit,
    private val textState: TextFieldState2,
    private val maxLength: Int,
    private val countedRange: CharRange,
    private val cardStyle: EventHandler2,
) : @Composable (CardScope) -> Unit {
	@Composable
	override fun invoke(
		scope: CardScope
	) {
		Column(
			modifier = Modifier.fillMaxSize(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			content()
			// In the fillMaxSize column the weighted spacer takes all leftover height, which
			// pushes the counter to the bottom edge.
			Spacer(modifier = Modifier.weight(1f))
			// Only characters inside countedRange count towards maxLength
			val visible = when {
				// Blank or whitespace-only text always keeps the counter visible. Example with
				// maxLength 3 and range 'a'..'z': " ab1c " trims to "ab1c" and filters to "abc"
				// (3), so it is visible; "abcd" gives 4 > 3, so it is hidden.
				textState.text.value.trim().isEmpty() -> true
				else -> textState.text.value.trim().filter { it in countedRange }.length <= maxLength
			}
			AnimatedVisibility(visible = visible) {
				FilteredTextVisibility(
                    textState = textState,
                    maxLength = maxLength,
                    cardStyle = cardStyle,
                    countedRange = countedRange
                )
			}
		}
	}
}

/** The counter in this call's shape: the tree's [FilteredTextVisibility] (maxLength as its count, cardStyle as its requester). */
@Composable
private fun androidx.compose.animation.AnimatedVisibilityScope.FilteredTextVisibility(textState: TextFieldState2, maxLength: Int, cardStyle: EventHandler2, countedRange: CharRange): Unit =
    with(FilteredTextVisibility(textState = textState, count = maxLength, bringIntoViewRequester = cardStyle, allowedRange = countedRange)) { invoke() }
