package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * Semantics property keys under their lost holder's name. [markerKey] is the Unit-valued key a text's
 * semantics lambda sets (TextStyleInstanceLambda): the heading marker, as the sibling no-argument semantics
 * call ([applyDefaultAction]) sets.
 */
object SemanticsKeys {
    val markerKey: SemanticsPropertyKey<Unit> = SemanticsProperties.Heading
}
