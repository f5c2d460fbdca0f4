package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

/** A snapshot float state (the quality discount's current percentage, the dots' progress): Compose's [MutableFloatState]. */
typealias DiscountHolder = MutableFloatState

/** A snapshot int state (the quality discount's maximum percentage): Compose's [MutableIntState]. */
typealias DiscountIdentifiers = MutableIntState
