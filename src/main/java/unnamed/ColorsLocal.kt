package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The current Material 3 colour scheme (the tree's colorsLocal keys are all LocalColorScheme). */
val colorsLocal: ColorScheme
    @Composable get() = MaterialTheme.colorScheme
