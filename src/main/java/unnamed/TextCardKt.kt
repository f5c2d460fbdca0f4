@file:JvmName("TextCardKt")

package unnamed

import androidx.compose.runtime.Composable

/**
 * A *card* that contains some [text] inside a pre-configured card wrapper.
 */
@Composable
fun TextCard(text: String) {
    // The card has zero padding and a border built from the current theme colors.
    CardComposition(
        style = StyleDefaults.zeroPadding(),
        shape = LocalTypography.current.small,
        border = ColorFactory.create(1, BorderColors.of(LocalTheme.colors.current)),
        colors = StyleDefaults.cardColors(),
    ) {
        ServiceSelectorScreens.ShowSelector(
            modifier = null,
            content = TextCard2(text)
        )
    }
}
