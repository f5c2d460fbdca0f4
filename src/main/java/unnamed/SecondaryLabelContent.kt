/*
 * Draws a full-width text label from the insole_secondary_label string resource, styled with
 * bodyMedium from LocalTypography and colored with textColor from ColorKeys.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class SecondaryLabelContent {
    @Composable
    operator fun invoke() {
        // Padding is 10 dp on top and 16 dp at the bottom, with zero at the start and end.
        val modifier = Modifier
            .fillMaxWidth(1.0f)
            .padding(
                start = 0.dp,
                top = 10.dp,
                end = 0.dp,
                bottom = 16.dp
            )
        val text = stringResource(id = R.string.insole_secondary_label)
        val bodyMedium = LocalTypography.current.bodyMedium
        TextComposable(
            text = text,
            color = ColorKeys.colorsLocalKey.current.textColor,
            style = bodyMedium,
            modifier = modifier,
        )
    }

    companion object {
        /**
         * ErrorMessageComposables wraps this shared instance as labelSecondary, so that lambda
         * always draws through this one object.
         */
        val instance = SecondaryLabelContent()
    }
}
