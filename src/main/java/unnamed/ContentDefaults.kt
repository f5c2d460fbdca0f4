/*
 * Holds shared defaults: a static composition local that defaults to false, and a composition
 * local that builds a new RippleConfiguration when no value is provided. It also holds
 * StateOpacities sets whose four fractions differ per item kind.
 */
package unnamed

import androidx.compose.material.d
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

object ContentDefaults {
    internal val hiddenError = staticCompositionLocalOf(FalseSupplier)

    internal val uninitializedState = compositionLocalOf(defaultFactory = MutableStateFactory)

    internal val dashboardItem = d(
        true,
        Float.NaN,
        Color.Unspecified,
    )

    internal val podcastTitle = StateOpacities(0.16f, 0.24f, 0.08f, 0.24f)

    internal val milestoneDeltaAndCompanies = StateOpacities(0.08f, 0.12f, 0.04f, 0.12f)

    internal val companiesItem = StateOpacities(0.08f, 0.12f, 0.04f, 0.1f)
}
