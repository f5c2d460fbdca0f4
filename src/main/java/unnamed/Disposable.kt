/*
 * Contract for objects that release their resources through dispose.
 */
package unnamed

interface Disposable {
	fun dispose()
}
