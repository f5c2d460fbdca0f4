/*
 * Maps any WrappedIOException3 to the result of EmptyFactory.create(), ignoring the exception.
 */
package unnamed

internal class ResolveLambda : Function1<WrappedIOException3, Any?> {
	override fun invoke(it: WrappedIOException3): Any? = EmptyFactory.create()
}
