/*
 * Draws a full-width, bordered box with its content centered, holding a unit selector that shows
 * the label of the state's current price rule. Selections go to a DropdownSelectionHandler built
 * from the bottom sheet state and the price input state. The private UnitSelector overload maps
 * null colors and text style onto the public overload's defaults.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PriceLabel(state: PriceInputState2) {
     val fullWidth = Modifier.fillMaxWidth(1.0f)
     val stroke = ColorFactory.create(1f, KgValueReaders.getKgK(LocalTheme.current))
     val shape = LocalShapes.current.medium
     val brush = stroke.brush
     val bordered = ModifierHelper.border(fullWidth, stroke.width, brush, shape)
     val alignment = Alignment.Center
     Box(modifier = bordered, contentAlignment = alignment) {
          val sheetState = LocalBottomSheetState.current
          val rowModifier = Modifier.height(40.dp)
          val label = state.priceRule.value.label
          val unit = ItemUnit.PER_UNIT
          // The handler is remembered per state and sheet state, so it is rebuilt only when either
          // one changes, not on every recomposition.
          val function = remember(state, sheetState) {
              DropdownSelectionHandler(sheetState, state)
          }
          UnitSelector(rowModifier, label, null, null, function)
      }
}

// The compiled call's form: null stands for "the default" (UnitSelector's own colors and text style).
@Composable
private fun UnitSelector(
    modifier: Modifier,
    selectedItem: String,
    colors: androidx.compose.material3.RadioButtonColors?,
    textStyle: androidx.compose.ui.text.TextStyle?,
    onRadioButtonClick: (String) -> Unit,
) = when {
    // Each branch passes only the non-null arguments, so any argument left out falls back to the
    // callee's default.
    colors != null && textStyle != null -> UnitSelector(modifier, selectedItem, colors, textStyle, onRadioButtonClick)
    colors != null -> UnitSelector(modifier, selectedItem, colors = colors, onRadioButtonClick = onRadioButtonClick)
    textStyle != null -> UnitSelector(modifier, selectedItem, textStyle = textStyle, onRadioButtonClick = onRadioButtonClick)
    else -> UnitSelector(modifier, selectedItem, onRadioButtonClick = onRadioButtonClick)
}
