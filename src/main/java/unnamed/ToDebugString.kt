package unnamed

import android.os.Bundle

/** The bundle's entries for a log line: `{key=value, ...}`. */
@Suppress("DEPRECATION")
fun Bundle.toDebugString(): String = keySet().joinToString(prefix = "{", postfix = "}") { key -> "$key=${get(key)}" }

/** [toDebugString] under the name the lifecycle log takes it by. */
fun Bundle.toLogString(): String = toDebugString()

/** The event's parameters as the tracker logs and stores them: [toDebugString]. */
fun Bundle.toPropertyMap(): String = toDebugString()
