package unnamed

import androidx.compose.runtime.Composer

/** The Compose runtime's composer, as hand-written composable code receives it. */
typealias GroupComposer = Composer
