package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ChipElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Material 3's AssistChip in the compiled form AnimatedItemList calls: the eleven chip arguments in
 * AssistChip's order (onClick, label, modifier, enabled, leading and trailing icon, shape, colours,
 * elevation, border, interaction source), then the composer, the changed word and the default
 * mask. A set bit of [default] (bit n = argument n) takes AssistChip's default for that argument;
 * slots come as composable lambdas.
 */
object SelectableCard {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        onClick: () -> Unit,
        label: ComposableLambda,
        modifier: Modifier?,
        enabled: Boolean,
        leadingIcon: ComposableLambda?,
        trailingIcon: ComposableLambda?,
        shape: Shape?,
        colors: ChipColors?,
        elevation: ChipElevation?,
        border: BorderStroke?,
        interactionSource: MutableInteractionSource?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        val isEnabled = if (default and (1 shl 3) != 0) true else enabled
        val leading: (@Composable () -> Unit)? = leadingIcon?.let { slot -> { slot.invoke(currentComposer, 0) } }
        val trailing: (@Composable () -> Unit)? = trailingIcon?.let { slot -> { slot.invoke(currentComposer, 0) } }
        val content: @Composable () -> Unit = {
            AssistChip(
                onClick = onClick,
                label = { label.invoke(currentComposer, 0) },
                modifier = modifier ?: Modifier,
                enabled = isEnabled,
                leadingIcon = leading,
                trailingIcon = trailing,
                shape = shape ?: AssistChipDefaults.shape,
                colors = colors ?: AssistChipDefaults.assistChipColors(),
                elevation = elevation ?: AssistChipDefaults.assistChipElevation(),
                border = border ?: AssistChipDefaults.assistChipBorder(isEnabled),
                interactionSource = interactionSource,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
