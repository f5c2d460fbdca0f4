package unnamed

import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.unit.Dp

/** The space between a button's icon and its text (material3's ButtonDefaults.IconSpacing). */
val ButtonIconSpacing: Dp get() = ButtonDefaults.IconSpacing
