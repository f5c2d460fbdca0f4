package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

/**
 * HelpIconKt.kt's [HelpIcon] in the compiled call form of the hand-compiled composables
 * (CertificateCard's price row): size and icon size in dp, the click, the composer and the
 * changed / defaults flags. A set defaults bit 0 / 1 takes HelpIcon's own size / icon size.
 */
object HelpIcon {
    fun show(
        size: Float,
        iconSize: Float,
        onHelpIconClicked: Function0<*>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            when {
                defaults and 3 == 3 -> HelpIcon(onHelpIconClicked = { onHelpIconClicked() })
                defaults and 1 != 0 -> HelpIcon(iconSize = iconSize.dp, onHelpIconClicked = { onHelpIconClicked() })
                defaults and 2 != 0 -> HelpIcon(size = size.dp, onHelpIconClicked = { onHelpIconClicked() })
                else -> HelpIcon(size.dp, iconSize.dp) { onHelpIconClicked() }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
