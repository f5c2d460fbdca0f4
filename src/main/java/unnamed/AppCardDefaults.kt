package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable

/*
 * The app's card and switch styling: Material 3's defaults, taken from the app theme's colour scheme.
 */

@Composable
fun appCardColors(): CardColors = CardDefaults.cardColors()

@Composable
fun appCardElevation(): CardElevation = CardDefaults.cardElevation()

@Composable
fun appCardBorder(): BorderStroke = CardDefaults.outlinedCardBorder()

@Composable
fun appSwitchColors(): SwitchColors = SwitchDefaults.colors()
