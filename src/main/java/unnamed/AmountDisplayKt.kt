/*
 * Draws a 64dp row with a category label on the left and a bordered amount field on the right. The
 * left column is animated on `state.category`. It shows the category title, and for KILOMETER with
 * a non-blank `amount` it also shows an icon and the formatted amount. The right box hosts
 * `AmountInputField`, which reads `state.amount` and the category suffix and reports edits through
 * `state.onAmountChanged`. One remembered `FocusRequester` is shared by the field and a click on
 * the whole box row, so tapping anywhere in the box focuses the input.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import unnamed.QuoteItemUnit as ItemCategory

@Composable
fun AmountDisplay(state: PriceInputState2, amount: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .height(64.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The transition is keyed only on the category. A new category animates the whole column,
        // while a change to `amount` alone just recomposes the current content without a
        // transition.
        AnimatedContent(targetState = state.category.value, label = "Animate amount string change") { category ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = category.title)
                // The amount line shows only for KILOMETER with a non-blank amount. It reads the
                // lambda's own category, so during a transition outgoing content keeps its own
                // amount line.
                if (!amount.isNullOrBlank() && category == ItemCategory.KILOMETER) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = vectorPainterResource(R.drawable.amount_icon),
                            contentDescription = null,
                            modifier = Modifier.size(10.dp)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // The raw amount string is passed as the format argument of
                        // `amount_format`, so the unit text and layout come from the string
                        // resource.
                        val formattedAmount = ResourceStrings.getFormattedString(R.string.amount_format, amount)
                        Text(
                            text = formattedAmount,
                            color = KgValueReaders.secondaryTextColor(LocalColorScheme3.current),
                            style = LocalAppTypography.current.bodySmall
                        )
                    }
                }
            }
        }
        // The weighted spacer takes all leftover width, pushing the fixed 144dp input box to the
        // row's end.
        Spacer(modifier = Modifier.weight(1f))
        val borderStroke = BorderStroke(1.dp, KgValueReaders.outlineColor(LocalColorScheme3.current))
        val shape = LocalAppShapes.current.componentShape
        Box(
            modifier = Modifier
                .width(144.dp)
                .height(40.dp)
                .border(borderStroke, shape),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Remembered so the same requester lives across recompositions; the click handler and
            // `AmountInputField` must share one instance for the tap to focus the field.
            val focusRequester = remember { FocusRequester() }
            // Remembering the lambda keeps its identity stable, so `clickableArea` does not see a
            // new callback on every recomposition.
            val onClick = remember { { focusRequester.requestFocus() } }
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .requiredHeight(40.dp)
                    .padding(horizontal = 8.dp)
                    .clickableArea(0, onClick),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both values are read here, so this row recomposes when the amount or the
                // category changes, and the suffix always follows the current category.
                val value = state.amount.value
                val suffix = state.category.value.suffix
                // Keyed on `state`, so the callback is rebuilt only when a different state object
                // is passed in; a null from the field is forwarded unchanged.
                val onValueChange = remember(state) { { newValue: Int? -> state.onAmountChanged(newValue) } }
                AmountInputField(
                    value = value,
                    suffix = suffix,
                    inputState = state.inputState,
                    isError = false,
                    readOnly = false,
                    focusRequester = focusRequester,
                    onValueChange = onValueChange
                )
            }
        }
    }
}
