package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The theme's colour scheme as ImageLayout reads its border colour (`KeyHolder5.current.borderColor`):
 * the current MaterialTheme's, through material3's public API (its LocalColorScheme is internal).
 */
object KeyHolder5 {
    val current: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme
}
