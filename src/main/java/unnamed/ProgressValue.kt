package unnamed

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState

/** A progress bar's current value (a discount's current percentage). */
typealias ProgressValue = FloatState

/** A progress bar's limit (a discount's maximum percentage). */
typealias ProgressLimit = IntState
