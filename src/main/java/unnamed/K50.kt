package unnamed

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

/** Compose UI's platform composition locals under their lost name. */
object K50 {
    val f_3 = LocalDensity
    val i_2 = LocalFontFamilyResolver
    val l_2 = LocalLayoutDirection
    val n = LocalViewConfiguration
}
