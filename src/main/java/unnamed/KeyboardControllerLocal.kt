package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Compose's software keyboard controller local, as the price field shows the keyboard through it. */
val KeyboardControllerLocal: ProvidableCompositionLocal<SoftwareKeyboardController?>
    get() = LocalSoftwareKeyboardController
