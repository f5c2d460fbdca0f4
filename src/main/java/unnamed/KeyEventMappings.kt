/*
 * Maps Alt and Shift+Alt combinations of four keys to fixed codes and hands every other event to
 * DefaultKeyMapping.title.
 */
package unnamed

import android.view.KeyEvent

val keyMapper =
    object : KeyEventHandler5 {
        override fun onKeyEvent(keyEvent: KeyEvent): Int {
            val mappedKey =
                when {
                    // Shift+Alt is tested first, because Alt alone also matches these events. For
                    // example, Shift+Alt on key09 gives 41, while Alt alone gives 9.
                    keyEvent.isShiftPressed && keyEvent.isAltPressed -> {
                        val key = keyOf(keyEvent.keyCode)
                        when {
                            key.sameCode(KeyCodes.key09) -> 41
                            key.sameCode(KeyCodes.key10) -> 42
                            key.sameCode(KeyCodes.key11) -> 33
                            key.sameCode(KeyCodes.key12) -> 34
                            else -> 0
                        }
                    }

                    keyEvent.isAltPressed -> {
                        val key = keyOf(keyEvent.keyCode)
                        when {
                            key.sameCode(KeyCodes.key09) -> 9
                            key.sameCode(KeyCodes.key10) -> 10
                            key.sameCode(KeyCodes.key11) -> 15
                            key.sameCode(KeyCodes.key12) -> 16
                            else -> 0
                        }
                    }

                    else -> 0
                }

            // Zero means this mapper has no code. That includes the four keys pressed without Alt,
            // so the default mapper decides those too.
            return if (mappedKey != 0) {
                mappedKey
            } else {
                DefaultKeyMapping.title.onKeyEvent(keyEvent)
            }
        }
    }

/** [keyMapper] under the file's name, as ScreenState reads it. */
object KeyEventMappings {
    val keyMapper: KeyEventHandler5 get() = unnamed.keyMapper
}
