package unnamed

/**
 * The shared value StaticValueSupplier reads at call time (the static ValueHolder.value of the Java side;
 * [ValueHolder] is another class). Null until something is stored.
 */
object SharedValueHolder {
    @JvmField
    var value: Any? = null
}
