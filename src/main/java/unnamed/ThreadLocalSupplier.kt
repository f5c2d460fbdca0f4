/*
 * Returns the value of the ValueSource held in ThreadLocalHolder's thread local for the calling
 * thread.
 */
package unnamed

class ThreadLocalSupplier : ValueSupplier {
  override fun get(): Any?
    = (ThreadLocalHolder.threadLocal.get() as ValueSource<*>).value
}
