/*
 * Renders a card that holds a price entry field and a centered caption, with an error message that
 * animates in below the card. PriceCardContent owns the focus requester and a focused flag and
 * hands both to the private PriceCard, which wires them into PriceTextField. The field writes its
 * value into the shared CostState, and both prefill and done call updateCostText after setting the
 * focused flag. The border and caption are chosen from CostState flags read as Compose state, so
 * changes to those flags recompose the card.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
private fun PriceCard(
    state: CostState,
    focusRequester: FocusRequester,
    focused: MutableState<Boolean>
) {
    // Passing this remembered source with a null indication means a tap anywhere in the column
    // focuses the field without showing a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .clickable(interactionSource, indication = null) { focusRequester.requestFocus() },
    ) {
        // The value is read from and written back to state.totalCostInCents, so CostState is the
        // only holder of the amount. Prefill sets focused to true and done sets it to false, and
        // each then calls updateCostText.
        PriceTextField(
            value = state.totalCostInCents.value,
            label = stringResource(2131951886),
            lowerLimit = state.lowerLimit,
            onPrefill = {
                focused.value = true
                state.updateCostText()
            },
            onDone = {
                focused.value = false
                state.updateCostText()
            },
            focusRequester = focusRequester,
            onValueChanged = { state.totalCostInCents.value = it }
        )
    }
}

@Composable
fun PriceCardContent(
    state: CostState
) {
    val focusRequester = remember { FocusRequester() }
    // The focus flag is kept here rather than in CostState, because PriceCard writes it and the
    // border choice below reads it.
    val focused = remember { mutableStateOf(false) }

    // The branches are checked from the top, so an error border wins even on a disabled card,
    // followed by disabled and then focused.
    val lineBorder =
        when {
            state.hasError.value -> BorderStroke(1.dp, MaterialTheme.colorScheme.errorColor)
            !state.enabled.value -> BorderStroke(1.dp, MaterialTheme.colorScheme.borderColor)
            focused.value -> BorderStroke(1.dp, MaterialTheme.colorScheme.borderColor)
            else -> BorderStroke(1.dp, MaterialTheme.colorScheme.borderColor)
        }
    Column {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.small,
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.onSurface,
                disabledContainerColor = MaterialTheme.colorScheme.disabledSurfaceColor,
                disabledContentColor = MaterialTheme.colorScheme.onSurface,
            ),
            border = lineBorder,
        ) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(8.dp))
                PriceCard(state, focusRequester, focused)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                ) {
                    // The caption switches between two string resources depending on
                    // isSmallBusiness.
                    val dividerTitle =
                        if (state.isSmallBusiness.value) stringResource(2131952166)
                        else stringResource(2131952167)
                    Text(
                        dividerTitle,
                        Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.infoTextColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                Spacer(Modifier.height(10.dp))
            }
        }
        // The message appears only when hasError is true and hasText accepts errorMessage, so an
        // error with no text shows only the error border.
        AnimatedVisibility(visible = state.hasError.value && hasText(state.errorMessage.value)) {
            Text(
                state.errorMessage.value,
                color = MaterialTheme.colorScheme.errorColor,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
