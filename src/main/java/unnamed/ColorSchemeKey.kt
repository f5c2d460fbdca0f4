package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * Semantics property keys under their lost holder's name. TextStyleReset writes a pane's title with traversal
 * index 0 (as a bottom sheet's surface does): [textKey] is the pane title, [floatKey] the traversal index.
 * ScopeConfigurer marks a slider that is not enabled with [unitKey], the disabled flag.
 */
object ColorSchemeKey {
    val textKey: SemanticsPropertyKey<String> = SemanticsProperties.PaneTitle

    val floatKey: SemanticsPropertyKey<Float> = SemanticsProperties.TraversalIndex

    val unitKey: SemanticsPropertyKey<Unit> = SemanticsProperties.Disabled
}
