package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's Material 3 theme (`AppTheme(darkTheme) { content }`), with the named colours and text
 * styles of its screens.
 */
object AppTheme {
    /** Named screen colours of the light scheme (design palette). */
    @Immutable
    data class Colors(
        val screenBackground: Color = Color(0xFFF5F5F5),
        val titleText: Color = Color(0xFF323232),
        val bodyText: Color = Color(0xFF323232),
        val buttonBackground: Color = Color(0xFF062A78),
        val buttonText: Color = Color.White,
        val disabledButtonBackground: Color = Color(0xFFDBDBDB),
        val disabledButtonText: Color = Color(0xFF969696),
        val onBackground60: Color = Color(0x99323232),
        val inactiveIndicatorColor: Color = Color(0xFFDBDBDB),
    )

    /** Named text styles of the screens, on top of Material 3's. */
    @Immutable
    data class Typography(
        val titleLarge: TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold),
        val headline: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
        val subtitle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
        val body: TextStyle = TextStyle(fontSize = 14.sp),
        val label: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium),
    )

    val colors: Colors = Colors()

    val typography: Typography = Typography()

    @Composable
    fun textPrimary(): Color = colors.bodyText

    @Composable
    operator fun invoke(darkTheme: Boolean, content: @Composable () -> Unit) {
        MaterialTheme(
            colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(primary = colors.buttonBackground),
            content = content,
        )
    }
}
