/*
 * Composable row content that passes two values to J94.b: the tutorial payment page's back-button
 * label, which is empty when missing, and the content color of the ColorScheme read through
 * ColorKeys.title.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class SecondaryButtonContent4(val valueProvider: State<TutorialPaymentPage>) {

  @Composable
  fun RowScope.Content() {
    val currentQuaternaryColor = (ColorKeys.title.current as ColorScheme).contentColor
    J94.b(
      text = valueProvider.value?.backButton.orEmpty(),
      color = currentQuaternaryColor
    )
  }
}
