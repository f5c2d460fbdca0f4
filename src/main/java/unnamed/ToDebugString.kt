package unnamed

import android.os.Bundle

/** The bundle's entries for a log line: `{key=value, ...}`. */
@Suppress("DEPRECATION")
fun Bundle.toDebugString(): String = keySet().joinToString(prefix = "{", postfix = "}") { key -> "$key=${get(key)}" }
