@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/** Material 3's type scale local (internal to the library), for the screens that read it. */
val LocalTypography: ProvidableCompositionLocal<Typography> get() = androidx.compose.material3.LocalTypography
