package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The current Material 3 typography, as the banner and settings screens read it (`typography.bodyMedium`). */
val typography: Typography
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.typography
