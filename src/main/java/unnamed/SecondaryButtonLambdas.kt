package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Slot content lambdas for Secondary Button.
 */
object SecondaryButtonLambdas {
    /**
     * Label slot: Text with resolved string resource
     */
    val labelLambda: @Composable (ButtonScope.() -> Unit) = {
        Text(text = ResourceStrings.getStringResource(2131952509))
    }

    /**
     * Styled single-line text with resolved string resource
     */
    val iconLambda: @Composable (ButtonScope.() -> Unit) = {
        StyledText(
            text = ResourceStrings.getStringResource(2131952490),
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}
