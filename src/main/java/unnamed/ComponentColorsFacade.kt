package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * ComponentColors.kt's chip functions as compiled callers name them (ToggleChipContent imports it as
 * ComponentColors; ComponentColors is ComponentStyles' colours class). The 0L / 0.0f arguments are the
 * compiled form's default placeholders; the Int is the border width in dp.
 */
internal object ComponentColorsFacade {
    @Composable
    fun textFieldColors(color0: Color, color1: Long, color2: Color, color3: Long): SelectableChipColors =
        unnamed.textFieldColors(color0 = color0, color2 = color2).toChipColors()

    @Composable
    fun buttonColors(isPressed: Boolean, isEnabled: Boolean, borderColor: Color, disabledBorderColor: Long, borderRadius: Int, borderWidth: Float): BorderStroke =
        unnamed.buttonColors(isPressed, isEnabled, borderColor, borderRadius = borderRadius.dp)
}
