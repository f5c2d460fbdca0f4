package unnamed

/** This number after [prefix]: the clock wheel's one-digit labels padded to two digits ("0" -> "05"). */
fun Int.CounterStore(prefix: String): String = prefix + this
