package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** The font attributes of a span style (TextSpanStyle), under the names the text code gives them: Compose's. */
typealias FontFamilySpec = FontFamily

typealias FontWeightSpec = FontWeight

typealias FontStyleSpec = FontStyle

typealias FontSynthesisSpec = FontSynthesis
