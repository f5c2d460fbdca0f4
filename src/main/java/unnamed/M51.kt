@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.text.font.FontFamily

/** Compose text's FontFamily under its lost name (its Resolver is FontFamily.Resolver). */
typealias M51 = FontFamily
