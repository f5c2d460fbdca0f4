package unnamed

/** The per-thread slot ThreadLocalSupplier reads its value source from (empty on every thread until set). */
object ThreadLocalHolder {
    @JvmField
    val threadLocal: ThreadLocal<Any?> = ThreadLocal()
}
