/*
 * Draws a trailing action icon inside a ButtonScope: a weighted spacer, then a themed icon with a
 * no-ripple click modifier, then a fixed 16f spacer.
 */
package de.talrato.profis.partner.plugin.portal.feature.chats.overview

import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.ButtonScope
import unnamed.IconBox
import unnamed.iconTint
import unnamed.LocalTheme
import unnamed.SpacerComposable
import unnamed.noRippleClickable
import unnamed.painterResource

internal class ChatOverviewActionIcon {
    @Composable
    operator fun ButtonScope.invoke() {
        SpacerComposable(modifier = Modifier.weightModifier(1f, true))
        // The tint is read from LocalTheme.current during composition, so the icon changes colour
        // when the provided theme changes.
        IconBox(
            image = painterResource(2131231367),
            contentDescription = "",
            modifier = Modifier.noRippleClickable { },
            tint = LocalTheme.current.iconTint,
        )
        SpacerComposable(modifier = f.p(Modifier, 16f))
    }
}
