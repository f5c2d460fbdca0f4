package unnamed

class ThreadLocalSupplier : ValueSupplier {
  override val value: Any?
    get() = (ThreadLocalHolder.threadLocal.get() as ValueSource).read()
}
