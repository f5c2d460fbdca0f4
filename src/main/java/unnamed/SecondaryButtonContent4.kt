package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class SecondaryButtonContent4(val valueProvider: xV3<TutorialPaymentPage>) {

  @Composable
  fun RowScope.Content() {
    val currentQuaternaryColor = (ColorKeys.title.current as ColorScheme3).contentColor
    // A missing page or back-button label shows as empty text.
    J94.b(
      text = valueProvider.value?.backButton.orEmpty(),
      color = currentQuaternaryColor
    )
  }
}
