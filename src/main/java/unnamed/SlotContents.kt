/*
 * Keeps composable lambdas as object fields, so each is created once and can be passed as slot
 * content. They are an empty slot, ErrorContent and NameTooltipContent slots twice each, and an
 * ActionPrompt whose callback is remembered.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import unnamed.ErrorPlaceholder.ErrorContent

object SlotContents {

    val emptySlot: @Composable () -> Unit = { }

    val firstSlot: @Composable () -> Unit = {
        ErrorContent(Modifier)
    }

    val secondSlot: @Composable () -> Unit = {
        NameTooltipContent(Modifier)
    }

    private val thirdSlot: @Composable () -> Unit = {
        ErrorContent(Modifier)
    }

    private val fourthSlot: @Composable () -> Unit = {
        NameTooltipContent(Modifier)
    }

    private val rememberedSlot: @Composable () -> Unit = {
        ActionPrompt(Modifier, remember { ActionPromptCallback() })
    }
}
