package unnamed

/** [prefix] followed by this class's toString ("class a.B"), see [ClassNameUtils.appendClassName]. */
fun Class<*>.appendClassName(prefix: String): String = ClassNameUtils.appendClassName(this, prefix)
