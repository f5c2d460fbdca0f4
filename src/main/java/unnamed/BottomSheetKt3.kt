/*
 * Lays out a bottom sheet as a column with two parts. At the top is a 64dp strip, which is either
 * a full-width close row or a spacer. Below it is a panel with 10dp rounded top corners and the
 * theme's sheet background, and it holds the caller's content. showCloseIcon picks which strip
 * appears. dismissible is only passed to the spacer, so when the close icon is shown a click on
 * that row calls dismiss whatever dismissible is.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object BottomSheetKt3 {
  @JvmStatic
  @Composable
  fun BottomSheet(
    modifier: Modifier,
    sheetState: BottomSheetScope,
    showCloseIcon: Boolean,
    dismiss: () -> Unit,
    dismissible: Boolean,
    bottomSheetContent: @Composable ColumnScope.() -> Unit,
  ) {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      if (showCloseIcon) {
        // The 64dp top padding comes after simpleClickable, so the whole strip above the icon is
        // part of the click area, not just the 25dp icon.
        Row(
          modifier =
            Modifier.fillMaxWidth().simpleClickable { dismiss() }.padding(top = 64.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          Icon(
            painter = painterResource(id = R.drawable.clear),
            contentDescription = null,
            modifier = Modifier.padding(2.dp).size(25.dp),
            tint = SheetColors.closeIconTint
          )
        }
      } else {
        // Keeps the same 64dp gap as the close row, so the panel starts at the same height in both
        // cases; whether it reacts to taps is decided by passing dismissible to
        // conditionalClickable.
        Spacer(
          modifier =
            Modifier.fillMaxWidth().height(64.dp).conditionalClickable(dismissible) { dismiss() }
        )
      }
      // Clipping before background keeps the sheet colour inside the rounded top corners; the
      // background is drawn with a rectangle shape, so the corners come only from the clip.
      Column(
        modifier =
          Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
            .background(LocalAppColors.current.sheetBackground, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The caller's modifier comes first, then full width, 24dp bottom padding and the vertical
        // scroll by `sheetState` (whose offset 0 lets the sheet be dragged away).
        Column(
          modifier = modifier.then(Modifier.fillMaxWidth().padding(bottom = 24.dp).verticalBiasModifier(sheetState)),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // The content runs in the inner column's scope, so its children are centred horizontally
          // and sit above the 24dp bottom padding.
          bottomSheetContent()
        }
      }
    }
  }
}
