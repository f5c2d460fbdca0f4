/*
 * Provides label content for a primary button in Compose. The class picks one of two string
 * resources by isAlternate and shows it in the theme's bodyMedium style. Its companion is a
 * Function3 over the button scope, a Composer and change flags, and it renders straight through
 * the composer. Two private lambdas draw fixed string resources in bold or medium weight.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight

class PrimaryButtonContent(private val isAlternate: Boolean) {

    @Composable
    fun ButtonScope.Content() {
        Text(
            text = if (isAlternate) localizedString(R.string.make_secondary_check)
            else localizedString(R.string.do_not_allow),
            style = LocalTypography.current.bodyMedium,
        )
    }

    companion object : Function3<ButtonScope, Composer, Int, Unit> {
        override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) {
            // Nothing changed and the composer may skip this group
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Reads the label string and the typography local through the composer, then
                // passes them to J94.b with fixed remaining arguments.
                J94.b(
                    getStringResource(2131953138, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, (composer.consume(AppThemeLocals.localTypography) as AppTypography).bodyMedium,
                    composer, 0, 0, 65534
                )
            }
        }
    }
}

/**
 * Uses the material Text with bold weight, while the row label below uses the imported material3
 * Text.
 */
private val primaryButtonLabel: @Composable ButtonScope.() -> Unit = {
  androidx.compose.material.Text(
    text = stringResource(2131952690),
    fontWeight = FontWeight.Bold,
  )
}

/**
 * Label content of the primary button.
 */
private val primaryButtonRowLabel: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(id = 2131953089),
    fontWeight = FontWeight.Medium,
  )
}
