package unnamed

import androidx.compose.ui.input.key.Key

/** Compose's keyboard Key under the name the numeric input handlers use (its packed key code is [Key.keyCode]). */
typealias DigitKey = Key

/** Whether the packed key [code] is [key]. */
fun Key.Companion.sameCode(code: Long, key: Key): Boolean = code == key.keyCode
