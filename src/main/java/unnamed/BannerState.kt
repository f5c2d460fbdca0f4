/*
 * Describes the three banner kinds the UI can show, each exposing a headline and call-to-action
 * text that default to string resources looked up at construction.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

sealed class BannerState(
    val headline: String,
    val ctaText: String,
) {
    /**
     * Error and warning states hold their message in Compose state, so composables reading it
     * recompose when it is set.
     */
    class ErrorBannerState(
        @DrawableRes val iconRes: Int,
        val error: MutableState<String> = mutableStateOf(""),
        headline: String = getStringRes(R.string.error_message_headline),
        ctaText: String = getStringRes(R.string.error_message_headline),
    ) : BannerState(headline, ctaText)

    class WarningBannerState(
        val error: MutableState<String> = mutableStateOf(""),
        headline: String = getStringRes(R.string.error_warning_headline),
        ctaText: String = getStringRes(R.string.error_warning_subline),
    ) : BannerState(headline, ctaText)

    class InfoBannerState(@DrawableRes val iconRes: Int) : BannerState(
        headline =  getStringRes(R.string.fulltext_banner_headline),
        ctaText =  getStringRes(R.string.fulltext_banner_headline))
}
