package unnamed

/** The per-thread slot ResponseLogger reads its [ThreadValue] from (empty on every thread until set). */
object ThreadValueHolder {
    @JvmField
    val instance: ThreadLocal<Any?> = ThreadLocal()
}
