@file:Suppress("ClassName")

package unnamed

/** Compose's text Paragraph under its lost name. */
typealias Sb = androidx.compose.ui.text.Paragraph
