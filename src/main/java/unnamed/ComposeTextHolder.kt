/*
 * Provides a composable that renders a string in bold using the headlineMedium style read from
 * LocalTypography.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object ComposeTextHolder {
    val textLambda: @Composable (String) -> Unit = { text -> 
        Text(
            text = text,
            fontWeight = FontWeight.Bold,
            style = LocalTypography.current.headlineMedium
        )
    }

}
