@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's shapes local (Material 3's, which the theme provides). */
val LocalShapes: ProvidableCompositionLocal<Shapes> get() = androidx.compose.material3.LocalShapes

/** The same local under the name the attachment screens read it by. */
val LocalProfisShapes: ProvidableCompositionLocal<Shapes> get() = androidx.compose.material3.LocalShapes
