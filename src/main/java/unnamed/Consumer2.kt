package unnamed

/** A listener of values (AndroidX's Consumer, as the activity's configuration and trim-memory callbacks take it). */
fun interface Consumer2<T> : androidx.core.util.Consumer<T>
