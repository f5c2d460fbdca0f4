/*
 * Callback that clears key from the store's delegate, and does nothing when shouldClear is false.
 */
package unnamed

class ClearKeyAction(
  val shouldClear: Boolean,
  val store: KeyStore,
  val key: String
) : () -> Unit {
  override fun invoke() {
    if (shouldClear) {
      store.delegate.clear(key)
    }
  }
}
