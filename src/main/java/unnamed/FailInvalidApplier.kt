package unnamed

/** Thrown when composition code that emits layout nodes runs under another applier than the UI's. */
fun failInvalidApplier(): Nothing = error("Invalid applier")
