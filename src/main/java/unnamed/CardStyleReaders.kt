package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** Whether the style shows its caption ([isChecked], as [CardStyle.isEnabled] reads it), under the property name LabelContent reads. */
val CardStyle.isChecked: Boolean get() = isChecked(this)

/** The style's caption colour (CardColors' getLabelColor) in the form LabelContent calls it. */
@Composable
fun getLabelColor(i: CardStyle): Color = getLabelColor(i, currentComposer)

/** The colour of the value line under the caption: the style's text colour, as AlignedLabelContent draws its main text. */
@Composable
fun getValueColor(i: CardStyle): Color = i.getTextColor()
