package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable

/** The border of the app's square section cards: Material 3's outlined card border. */
@Composable
fun defaultCardBorder(): BorderStroke = CardDefaults.outlinedCardBorder()

/** The colours of the app's square section cards: Material 3's outlined card colours. */
@Composable
fun defaultCardColors(): CardColors = CardDefaults.outlinedCardColors()
