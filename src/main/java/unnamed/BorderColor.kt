package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The scheme's border colour (ColorScheme.borderColor), in the call forms the screens use. */
fun borderColor(scheme: ColorScheme): Color = scheme.borderColor

@JvmName("borderColorOf")
fun ColorScheme.borderColor(): Color = this.borderColor

/** The app's default border colour ([AppColors.defaultBorder]) as the screens name it (InputTextField, DateRangeScreens). */
val BorderColor: Color get() = AppColors.defaultBorder
