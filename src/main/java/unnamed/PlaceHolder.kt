/*
 * Placeholder text settings: observable text that starts empty, the sky color and the body text
 * style as defaults.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

public data class PlaceHolder(
    val text: MutableState<String> = mutableStateOf(""),
    val color: Color = Color(CraftsmenColors.colorSky.toULong()),
    val style: TextStyle = TextStyles.textStyles.body,
)
