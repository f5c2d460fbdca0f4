package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager

/** The composition's focus manager (Compose's LocalFocusManager), as the quote screens' buttons read it. */
val LocalFocusHandler: ProvidableCompositionLocal<FocusManager>
    get() = LocalFocusManager
