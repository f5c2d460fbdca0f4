package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Holds a reusable button content that shows the widget's action label in the shared button font
 * weight.
 */
internal object ButtonLambdas {

    val primaryButtonLambda: @Composable ButtonScope.() -> Unit = {
        Text(stringResource(R.string.craftsmenwidget_action_button), fontWeight = ColorValues.buttonFontWeight)
    }
}
