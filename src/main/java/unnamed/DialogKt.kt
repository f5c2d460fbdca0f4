/*
 * Renders a confirmation dialog as a rounded surface column: the title string in bold headline
 * style, then the body text, then up to two full-width buttons. Each text and each button is left
 * out when its string is empty, but a 16dp spacer always stays. Colors and text styles come from
 * the LocalTheme and LocalTypography composition locals.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun ConfirmDialog(
  modifier: Modifier,
  title: String,
  text: String,
  positiveButtonText: String,
  negativeButtonText: String,
  onPositive: () -> Unit,
  onNegative: () -> Unit,
) {
  // Clipping comes before the background, so the rectangular surface fill is cut to the 8dp
  // rounded corners. The bottom padding is smaller than the top because each button adds its own
  // 6dp vertical padding.
  Column(
    modifier = modifier
      .clip(RoundedCornerShape(8.0.dp))
      .background(LocalTheme.current.surface, RectangleShape)
      .padding(top = 20.0.dp, bottom = 6.0.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The title goes to DialogMessage, which draws bold headline text, and the body text goes to
    // DialogTitle, which draws body text, so the title sits above the text.
    DialogMessage(title)
    DialogTitle(text)
    DialogButtons(
      positiveButtonText = positiveButtonText,
      negativeButtonText = negativeButtonText,
      onPositive = onPositive,
      onNegative = onNegative
    )
  }
}

@Composable
fun DialogTitle(title: String) {
  // An empty string draws nothing, not even the padding.
  if (title.isNotEmpty()) {
    Text(
      modifier = Modifier.padding(start = 16.0.dp, top = 8.0.dp, end = 16.0.dp),
      text = title,
      color = LocalTheme.current.onSurface,
      textAlign = TextAlign.Center,
      style = LocalTypography.current.bodyMedium,
    )
  }
}

@Composable
fun DialogMessage(message: String) {
  // fillMaxWidth makes the centered alignment span the dialog's width. DialogTitle has no
  // fillMaxWidth, so its text only centers within its own wrapped width and sits at the column's
  // start.
  if (message.isNotEmpty()) {
    Text(
      modifier = Modifier
        .padding(horizontal = 16.0.dp)
        .fillMaxWidth(),
      text = message,
      color = LocalTheme.current.onSurface,
      style = LocalTypography.current.headlineMedium,
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Center,
    )
  }
}

@Composable
fun DialogButtons(
  positiveButtonText: String,
  negativeButtonText: String,
  onPositive: () -> Unit,
  onNegative: () -> Unit,
) {
  // This spacer is drawn even when both button texts are empty.
  Spacer(modifier = Modifier.height(16.0.dp))

  if (positiveButtonText.isNotEmpty()) {
    // Each visible button gets its own divider above it, separating it from the content before it.
    Divider()
    Button(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 6.0.dp),
      colors = ButtonDefaults.buttonColors(
        containerColor = LocalTheme.current.primary,
        contentColor = LocalTheme.current.onPrimary,
        disabledContainerColor = disabledButtonColor(LocalTheme.current),
        disabledContentColor = LocalTheme.current.surface
      ),
      onClick = { onPositive() }
    ) {
      Text(text = positiveButtonText)
    }
  }

  if (negativeButtonText.isNotEmpty()) {
    Divider()
    TextButton(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 6.0.dp),
      onClick = { onNegative() }
    ) {
      Text(text = negativeButtonText)
    }
  }
}
