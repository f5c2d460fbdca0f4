package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// Card body: a tinted, padded icon inside a box that fills the card.
internal val CardContent: @Composable ColumnScope.() -> Unit = {
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = f7.a.e,
  ) {
    // With a null content description, accessibility services skip this icon. The tint is read
    // from LocalAppColors at composition time, so a color change recolors it.
    Image(
      painter = painterResource(2131230956),
      contentDescription = null,
      modifier = Modifier.padding(6.dp),
      contentScale = U80.a.b,
      colorFilter = ColorFilter.tint(LocalAppColors.current.cardIconTint),
    )
  }
}
