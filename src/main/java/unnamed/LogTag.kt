package unnamed

/** A log tag for [owner]: its class's simple name (ClassTagHelper.tagOf), as the lessons plugin tags its log lines. */
fun logTag(owner: Any): String = ClassTagHelper.tagOf(owner)
