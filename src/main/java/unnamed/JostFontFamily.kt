package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** The Jost font family of the dialogs (res/font/jost.ttf: a copy of the machine's DejaVu Sans under the given name). */
val jostFontFamily: FontFamily = FontFamily(Font(R.font.jost))
