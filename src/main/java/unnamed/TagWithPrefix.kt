package unnamed

/** WorkManager's log tag for [name] (the "WM-" prefixed tag), as the top-level form the tag files call. */
fun tagWithPrefix(name: String): String = androidx.work.Logger.tagWithPrefix(name)
