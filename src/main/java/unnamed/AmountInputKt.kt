/*
 * Draws a fixed-size bordered box around an amount entry field, with a border color that follows
 * the field state. A tap anywhere inside the padded row moves focus to the field through a shared
 * FocusRequester, so the user does not have to hit the small text field itself. The amount, flags
 * and callbacks pass unchanged to AmountInputField, with the currency symbol fixed to the euro
 * sign.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

@Composable
fun AmountInput(
    amount: Int?,
    state: AmountFieldState?,
    maxLength: Int,
    hasError: Boolean,
    enabled: Boolean = true,
    onSetAmountValue: (Int?) -> Unit,
    onFocus: (() -> Unit)?,
    onDone: (() -> Unit)?,
) {
    // The border color depends only on the field state, which may be null, as mapped by
    // amountBorderColor.
    val borderColor by derivedStateOf { amountBorderColor(state) }
    Box(
        modifier = Modifier
            .width(144.dp)
            .height(40.dp)
            .border(BorderStroke(1.dp, borderColor), MaterialTheme.shapes.small),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // This is remembered so the same requester survives recomposition, because the row's click
        // handler and the field must share one instance for a tap to focus the field.
        val focusRequester = remember { FocusRequester() }
        // The row is end-aligned like the Box, so the amount sits against the right edge of the
        // 144 dp box.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(40.dp)
                .padding(horizontal = 8.dp)
                .noRippleClickable(0) { focusRequester.requestFocus() },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AmountInputField(
                amount = amount,
                currencySymbol = "€",
                maxLength = maxLength,
                enabled = enabled,
                hasError = hasError,
                state = state,
                onFocus = onFocus,
                onDone = onDone,
                focusRequester = focusRequester,
                onSetAmountValue = onSetAmountValue,
            )
        }
    }
}
