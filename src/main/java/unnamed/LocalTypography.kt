@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Material 3's type scale local (internal to the library), for the screens that read it: its
 * current type scale, `LocalTypography provides typography`, and the local itself under the names
 * the compiled screens read it by.
 */
object LocalTypography {
    val current: Typography
        @Composable @ReadOnlyComposable get() = androidx.compose.material3.LocalTypography.current

    infix fun provides(value: Typography): ProvidedValue<Typography> = androidx.compose.material3.LocalTypography provides value

    val local: ProvidableCompositionLocal<Typography> get() = androidx.compose.material3.LocalTypography
    val title: ProvidableCompositionLocal<Typography> get() = androidx.compose.material3.LocalTypography
    val colorsLocalKey: ProvidableCompositionLocal<Typography> get() = androidx.compose.material3.LocalTypography
    val typographyLocalKey: ProvidableCompositionLocal<Typography> get() = androidx.compose.material3.LocalTypography
}

/** The current type scale as compiled code reads it off the object itself (`composer.consume(LocalTypography)`). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun androidx.compose.runtime.Composer.consume(local: LocalTypography): Typography = consume(local.local)

/** The theme's small shape, which the compiled cards read off the type-scale local (as HtmlCard reads it off the theme). */
val Typography.small: Shape
    @Composable @ReadOnlyComposable get() = MaterialTheme.shapes.small
