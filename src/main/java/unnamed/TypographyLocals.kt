/*
 * Exposes Material 3's internal LocalTypography under five names, all returning that same local;
 * the file-level suppression is what lets this code reach that internal declaration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's typography local (Material 3's) under the names the screens read it by. */
object TypographyLocals {
    val typography: ProvidableCompositionLocal<Typography> get() = androidx.compose.material3.LocalTypography
    val localTypography: ProvidableCompositionLocal<Typography> get() = androidx.compose.material3.LocalTypography
    /**
     * Renames the JVM getter, which would otherwise clash with localTypography's getter, both
     * being getLocalTypography.
     */
    @get:JvmName("getLocalTypographyLocal")
    val LocalTypography: ProvidableCompositionLocal<Typography> get() = androidx.compose.material3.LocalTypography
    val LOCAL: ProvidableCompositionLocal<Typography> get() = androidx.compose.material3.LocalTypography
    val LOCAL_TYPOGRAPHY: ProvidableCompositionLocal<Typography> get() = androidx.compose.material3.LocalTypography
}
