package unnamed

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Compose's semantics action keys under the names the compiled screens use. */
object ValueKey {
    val dismiss: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> get() = SemanticsActions.Dismiss
    val expand: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> get() = SemanticsActions.Expand
    val collapse: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> get() = SemanticsActions.Collapse

    /** A link's click action. */
    val linkTextKey: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> get() = SemanticsActions.OnClick

    /** A node's click action. */
    val action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> get() = SemanticsActions.OnClick

    /** A slider's set-progress action. */
    val actionKey: SemanticsPropertyKey<AccessibilityAction<(Float) -> Boolean>> get() = SemanticsActions.SetProgress
}
