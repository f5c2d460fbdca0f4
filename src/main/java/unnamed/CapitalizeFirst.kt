package unnamed

/** The plain-call form of String.capitalizeFirst() (StatusCollector's call). */
fun capitalizeFirst(s: String): String = s.capitalizeFirst()
