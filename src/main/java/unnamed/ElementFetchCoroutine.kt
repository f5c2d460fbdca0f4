/*
 * Stores source.f() in resultRef and source.d().e() in countRef. On sd0, countRef is taken from
 * source.g instead, using the current result.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ElementFetchCoroutine(
    private val resultRef: Ref.ObjectRef<Any>,
    private val source: Rm0<Any>,
    private val countRef: Ref.IntRef,
) {
    suspend fun fetch() {
        try {
            this.resultRef.element = this.source.f()
            this.countRef.element = this.source.d().e()
        } catch (e: sd0) {
            // If f() threw, resultRef still holds its earlier value. If only d().e() threw, it
            // already holds the new value.
            this.countRef.element = this.source.g(this.resultRef.element, true)
        }
    }
}
