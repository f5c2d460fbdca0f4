package unnamed

import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Dp

/** The composition locals that modifier nodes read (MinimumSizeNode: Material 3's minimum interactive component size). */
object ModifierKeys {
    val minimumSize: ProvidableCompositionLocal<Dp> get() = LocalMinimumInteractiveComponentSize
}
