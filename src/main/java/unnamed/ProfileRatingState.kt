/*
 * Holds a profile rating's label, text, colour, description and url as separate Compose states.
 * The strings start empty and the colour starts as the surface colour.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class ProfileRatingState(
    val profileRatingLabel: MutableState<String> = mutableStateOf(""),
    val profileRatingText: MutableState<String> = mutableStateOf(""),
    val profileRatingColor: MutableState<Color> = mutableStateOf(Colors.colorSurface),
    val profileRatingDescription: MutableState<String> = mutableStateOf(""),
    val profileRatingUrl: MutableState<String> = mutableStateOf(""),
)
