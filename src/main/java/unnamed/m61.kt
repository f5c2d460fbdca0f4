@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.text.font.FontSynthesis

/** Compose text's FontSynthesis under its lost name. */
typealias m61 = FontSynthesis
