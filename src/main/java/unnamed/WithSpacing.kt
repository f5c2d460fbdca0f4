package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** [SpacedModifiers.withSpacing] in the top-level form the shimmer rows of PullRefreshContent call. */
fun withSpacing(mod: Modifier.Companion, spacing: Float, cmp: Composer, mod1: Modifier.Companion, start: Float): Modifier =
    SpacedModifiers.withSpacing(mod, spacing, cmp, mod1, start)
