package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object SlotContents {

    /**
     * Renders nothing.
     */
    val emptySlot: @Composable () -> Unit = { }

    val firstSlot: @Composable () -> Unit = {
        ErrorContent(null)
    }

    val secondSlot: @Composable () -> Unit = {
        NameTooltipContent(null)
    }

    private val thirdSlot: @Composable () -> Unit = {
        ErrorContent(null)
    }

    private val fourthSlot: @Composable () -> Unit = {
        NameTooltipContent(null)
    }

    /**
     * remember keeps one ActionPromptCallback for as long as this slot stays in composition.
     */
    private val rememberedSlot: @Composable () -> Unit = {
        ActionPrompt(null, remember { ActionPromptCallback() })
    }
}
