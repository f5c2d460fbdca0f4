package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The border of a [ContentContainer]: Material 3's outlined card border. */
@Composable
fun containerBorder(): BorderStroke = CardDefaults.outlinedCardBorder()

/** The colours of a [ContentContainer]: Material 3's outlined card colours. */
@Composable
fun containerColors(): CardColors = CardDefaults.outlinedCardColors()

/** The modifier of an input screen's content (ContentScreen): [modifier] on the theme's background, 16 dp padding. */
@Composable
fun contentModifier(modifier: Modifier): Modifier =
    modifier
        .background(MaterialTheme.colorScheme.background)
        .padding(16.dp)
