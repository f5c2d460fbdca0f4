package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// Compose's scopes and values under the names the code uses.

typealias LayerScope = GraphicsLayerScope

typealias LayerDrawScope = DrawScope

typealias LayoutRect = Rect

typealias ListContentScope = LazyListScope

typealias VisibilityAnimationScope = AnimatedVisibilityScope

typealias WeightedRowScope = RowScope

typealias LifecycleRemover = DisposableEffectResult

typealias VisibilityPhase = androidx.compose.animation.EnterExitState

/** An accessibility action with its label, under the name the sheets use. */
typealias LabeledAction<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
