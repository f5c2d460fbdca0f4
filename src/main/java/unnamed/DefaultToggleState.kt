/*
 * A single shared PlatformTextStyle with includeFontPadding set to false.
 */
package unnamed

import androidx.compose.ui.text.PlatformTextStyle as TogglePlatformTextStyle

val DefaultToggleState = TogglePlatformTextStyle(false)
