/*
 * Defers one call on the held manager, with the stored transaction id, until run.
 */
package unnamed

class FragmentOperationRunnable2(
    val manager: androidx.fragment.app.c,
    val transactionId: androidx.fragment.app.p.d
) : Runnable {
    override fun run() {
        this.manager.a(this.transactionId)
    }
}
