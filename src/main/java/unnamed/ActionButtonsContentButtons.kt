package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/*
 * The welcome screen's two buttons as ActionButtonsContent calls them: the click actions (imported there as
 * PrimaryButtonClick and SecondaryButtonClick), the button in its compiled form and the buttons' labels.
 */

/** The object itself (its JVM INSTANCE), as ActionButtonsContent reads the primary button's click. */
val OpenUnifiedLoginAction.instance: OpenUnifiedLoginAction get() = this

/** The object itself (its JVM INSTANCE), as ActionButtonsContent reads the secondary button's click. */
val UnifiedLoginLauncher.instance: UnifiedLoginLauncher get() = this

/**
 * [LoadingButton] in the compiled form ActionButtonsContent calls it: with an explicit Composer, the caller's
 * changed flags and default mask. The call's null slots are parameters left at LoadingButton's defaults; [colors]
 * null keeps the default button colours. The last argument is the button's third parameter, [enabled] (the default
 * masks 504 / 376 leave the fourth, loading, at its default false), so [content] is always shown.
 */
object InsetShadowButton {
    private val button: @Composable (Modifier, () -> Unit, ButtonColors?, Boolean, @Composable RowScope.() -> Unit) -> Unit =
        { modifier, onClick, colors, enabled, content ->
            if (colors == null) {
                LoadingButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
            } else {
                LoadingButton(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors, content = content)
            }
        }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        changed: Int,
        defaults: Int,
        slot2: Any?,
        colors: ButtonColors?,
        slot4: Any?,
        composer: Composer,
        slot6: Any?,
        slot7: Any?,
        slot8: Any?,
        modifier: Modifier,
        onClick: () -> Unit,
        content: @Composable RowScope.() -> Unit,
        enabled: Boolean,
    ) {
        // The compiled lambda is Compose's ComposableLambda (a Function2 to Function21 at once); Kotlin's cast to one
        // function arity would reject it.
        (button as androidx.compose.runtime.internal.ComposableLambda).invoke(
            modifier, onClick, colors, enabled, content, composer, 0,
        )
    }
}

/** The welcome buttons' labels: log in on the primary button, register on the secondary one. */
object EquineOutput {
    val primaryButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.welcome_login))
    }

    val secondaryButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.welcome_register))
    }
}
