/*
 * Resetting it dismisses the wrapped listener and does nothing else.
 */
package unnamed

class DelegatingDisposable(
  val delegate: DismissListener,
) : Resettable2 {

  override fun reset() {
    delegate.dismiss()
  }
}
