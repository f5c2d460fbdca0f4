package unnamed

import androidx.compose.runtime.Composable

class PrimaryButtonContent(private val isAlternate: Boolean) {

    @Composable
    fun ButtonScope.Content() {
        // isAlternate shows make_secondary_check; otherwise do_not_allow is shown.
        StyledText(
            text = if (isAlternate) localizedString(R.string.make_secondary_check)
            else localizedString(R.string.do_not_allow),
            style = LocalTypography.current.bodyMedium,
        )
    }
}
