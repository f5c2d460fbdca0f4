/*
 * Draws a one-line title from a string resource, a 16 dp gap, and then the given message inside a
 * full-width box with a shadow. The object below forwards to the top-level function so callers can
 * reach it through a static member.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun showMessage(message: String) {
    // The title does not use the message argument. It is cut to a single line with an ellipsis.
    Text(text = stringResource(R.string.pin_error_notsamePins), color = LocalKgColors.current.title, overflow = TextOverflow.Ellipsis, maxLines = 1, style = LocalTypography.current.displayMedium)
    Spacer(Modifier.size(16.dp))
    // The same shape is used for both the shadow and the background, so the shadow's outline
    // matches the filled area.
    val shape = ArcCornerShape()
    Box(modifier = Modifier.fillMaxWidth().shadow(2.dp, shape).background(color = LocalKgColors.current.getRegularSpacing(), shape = shape).padding(horizontal = 12.dp)) {
        Text(
            text = message,
            modifier = Modifier.padding(vertical = 10.dp),
            color = LocalKgColors.current.textColor,
            style = LocalTypography.current.bodyLarge,
        )
    }

}

/** The message box above under the holder name the enquiry details screen calls it by (ScreenComposables). */
object MessageComposables {
    @JvmStatic
    @Composable
    fun showMessage(message: String) = unnamed.showMessage(message)
}
