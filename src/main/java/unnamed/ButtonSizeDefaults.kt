package unnamed

import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.unit.Dp

/** A button's minimum size (material3's ButtonDefaults.MinWidth / MinHeight). */
object ButtonSizeDefaults {
    val MinWidth: Dp get() = ButtonDefaults.MinWidth
    val MinHeight: Dp get() = ButtonDefaults.MinHeight
}
