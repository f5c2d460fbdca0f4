package unnamed

interface ReadableValue<out T> {
    val value: T
}
