/*
 * Draws a 64 dp row for a per-unit cost. A weighted spacer pushes a bordered 144 by 40 dp box to
 * the row's end. Inside that box, an AmountInputField shows state.costInCentPerUnit with a euro
 * sign. The field's callback writes its message into state.costError, which is also the target
 * state of the AnimatedContent at the row's start, so each message change starts that animation. A
 * remembered FocusRequester links the tappable inner row to the field.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

@Composable
fun PriceField(state: SelectionState2) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AnimatedContent(
            targetState = state.costError.value,
            label = "Animate price string change"
        ) { }

        // Weight 1 takes all the width left in the row, which pushes the box flush to the end.
        Spacer(modifier = Modifier.weight(1f))

        // The border color and shape come from composition locals, so they follow whatever theme
        // is provided above.
        Box(
            modifier = Modifier
                .width(144.dp)
                .height(40.dp)
                .border(
                    BorderStroke(1.dp, LocalThemeColors.current.themePrimary),
                    LocalTypography.current.shape
                ),
            contentAlignment = Alignment.CenterEnd
        ) {
            // remember keeps one FocusRequester across recompositions. A fresh one on each pass
            // would leave the click handler focusing a requester the field no longer holds.
            val focusRequester = remember { FocusRequester() }

            // Tapping anywhere in the field moves the focus to the amount input.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeight(40.dp)
                    .padding(horizontal = 8.dp)
                    .clickableWithoutIndication(0) { focusRequester.requestFocus() },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AmountInputField(
                    amount = state.costInCentPerUnit.value,
                    currencyString = "€",
                    maxAmountDigits = state.minAmountDigits,
                    isCostBound = true,
                    isEnabled = state.enabled,
                    focusRequester = focusRequester,
                ) {
                    // Stores the reported message so that the AnimatedContent above retargets to
                    // it.
                    state.costError.value = it.message
                }
            }
        }
    }
}
