package unnamed

import androidx.compose.runtime.Composable

class ThemedContainerContent(
    private val color: Long,
    private val content: @Composable () -> Unit
)  {
    @Composable
    operator fun invoke() {
        // The label style is resolved during composition and passed down together with the tint.
        val labelStyle = ProfileTypography.labelLarge.provide()
        TintedContent(
            color = color,
            style = labelStyle,
            content = ThemedInnerContent(
                contentCallback = content
            )
        )
    }
}
