/*
 * Each entry point draws a single text label. The ButtonScope extension shows the dialog's
 * secondary text, while the RowScope form and the companion's buttonLabel show fixed string
 * resources in the theme's secondary button color. The three-argument form shows another fixed
 * string in bodyMedium typography. The companion hands its three-argument call to a shared default
 * instance.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * Labels of secondary buttons: the dialog's secondary button text ([buttonConfig]), and the fixed
 * labels that the button singletons use (the companion is the compiled content lambda).
 */
class SecondaryButtonContent(
    private val buttonConfig: DialogConfig? = null
) : Function3<ButtonScope, Composer, Int, Unit> {
    @Composable @JvmName("invokeInButton")
    operator fun ButtonScope.invoke() {
        // requireNotNull throws IllegalArgumentException when no config was passed, as happens for
        // the companion's default instance, and a null text shows as empty.
        Text(text = requireNotNull(buttonConfig).secondaryButtonText.orEmpty())
    }

    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = stringResource(id = 2131952273),
            color = ColorKeys.current.secondaryButtonText
        )
    }

    override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            J94.b(
                getStringResource(2131953139, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, (composer.consume(AppThemeLocals.localTypography) as AppTypography).bodyMedium,
                composer, 0, 0, 65534
            )
        }
    }

    companion object : Function3<ButtonScope, Composer, Int, Unit> {
        val instance = SecondaryButtonContent()

        /**
         * A call on the companion acts as a call on instance, which has no config.
         */
        override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) = instance.invoke(scope, composer, changed)

        internal val buttonLabel: @Composable ButtonScope.() -> Unit = {
            androidx.compose.material.Text(
                text = stringResource(2131951861),
                color = LocalAppColors.current.secondaryButtonText,
            )
        }
    }
}
