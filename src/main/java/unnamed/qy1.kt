@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.text.InlineTextContent

/** Compose foundation's InlineTextContent under its lost name. */
typealias qy1 = InlineTextContent
