package unnamed

/** The debug menu's description as the observable value its row reads; null reads as empty. */
fun String?.toState(): MutableValue<String> = mutableValueOf(orEmpty())
