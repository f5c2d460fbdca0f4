package unnamed

import androidx.compose.runtime.Composable

object ButtonDefaults {
    val ContentPadding = PaddingValues(start = 24f, top = 8f, end = 24f, bottom = 8f)
    @Composable
    fun buttonColors(
        containerColor: Color,
        contentColor: Color,
        disabledContainerColor: Color = Color.Presets.Transparent,
        disabledContentColor: Color = Color.Presets.Transparent
    ): ColorSet = LocalColorScheme.current.resolveButtonColors().copy(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )
    /**
     * Built once and cached in buttonColors, so later calls on the same scheme return the cached
     * set.
     */
    fun ColorScheme3.resolveButtonColors(): ColorSet = buttonColors ?: ColorSet(
        containerColor = this.getColor(ColorRole.Primary),
        contentColor = this.getColor(ButtonColorTokens.LabelTextColor),
        disabledContainerColor = this.getColor(ButtonColorTokens.DisabledContainerColor).copy(alpha = 0.12f),
        disabledContentColor = this.getColor(ButtonColorTokens.DisabledLabelTextColor).copy(alpha = 0.38f)
    ).also { buttonColors = it }
    val MinWidth: Float = 58f
    val MinHeight: Float = 40f
    val IconSpacing: Float = 8f
    val TextButtonPadding =
        PaddingValues(start = 12f, top = 8f, end = 12f, bottom = 8f)

    init {
        // These paddings are built but never kept.
        PaddingValues(start = 16f, top = 8f, end = 24f, bottom = 8f)
        PaddingValues(start = 12f, top = 8f, end = 16f, bottom = 8f)
    }
}
