/*
 * Draws a bordered, focusable input-style box with an animated hint line under it, with all looks
 * driven by the values held in a ComposableState. StateSurface puts both pieces inside
 * InputFieldContainer and passes it the error flag and the label. ClickableActionButton draws the
 * box and AnimatedHintText draws the hint. Both read the state's current values during composition
 * to pick colours, border and visibility.
 */
@file:JvmName("InboxComposablesKt2")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

@Composable
internal fun AnimatedHintText(state: ComposableState) {
    // Enabled is checked first, so a disabled field uses onSurfaceVariant even when isError is
    // set; the error colour only shows on enabled fields.
    val textColor = if (state.enabled.value) {
        if (state.isError.value) {
            MaterialTheme.colorScheme.error
        } else {
            MaterialTheme.colorScheme.supportingTextColor
        }
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }

    // Hidden when the flag is off or the text is empty; for example, supportingTextVisible true
    // with an empty string stays hidden. Showing fades in while growing in height, and hiding does
    // the reverse.
    AnimatedVisibility(
        visible = state.supportingTextVisible.value && state.supportingText.value.isNotEmpty(),
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
    ) {
        Text(
            text = state.supportingText.value,
            color = textColor,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Tapping anywhere on the card only moves focus into it. The focusRequester and interactionSource
 * are remembered per call site unless the caller passes its own.
 */
@Composable
private fun ClickableActionButton(
    modifier: Modifier,
    state: ComposableState,
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit,
) {
    // Branch order sets priority: error beats disabled, which beats focused. So a disabled field
    // in error still gets the error border, and the primary colour shows only when the field is
    // enabled, error-free and focused.
    val border = when {
        state.isError.value -> BorderStroke(1.dp, MaterialTheme.colorScheme.error)
        !state.enabled.value -> BorderStroke(1.dp, MaterialTheme.colorScheme.borderColor)
        state.focused.value -> BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
        else -> BorderStroke(1.dp, MaterialTheme.colorScheme.borderColor)
    }

    val containerColor = if (state.enabled.value) {
        MaterialTheme.colorScheme.background
    } else {
        MaterialTheme.colorScheme.disabledContainerColor
    }

    // indication = null means no ripple on tap. The click only requests focus, which needs the
    // focusRequester modifier placed earlier in the same chain.
    Card(
        modifier = modifier
            .focusRequester(focusRequester)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { focusRequester.requestFocus() },
            ),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
        ),
        border = border,
    ) {
        content()
    }
}

@Composable
internal fun StateSurface(
    backgroundModifier: Modifier,
    modifier: Modifier,
    state: ComposableState,
) {
    // The container gets the error flag and label; the box and then the hint are emitted as its
    // content, in that order.
    InputFieldContainer(
        backgroundModifier,
        null,
        null,
        state.isError.value,
        state.label.value,
    ) {
        // The content is empty, so only the box's border and background are drawn.
        ClickableActionButton(modifier = modifier, state = state) {}
        AnimatedHintText(state = state)
    }
}
