package unnamed

/**
 * Single-method contract for releasing whatever an implementation holds.
 */
internal interface Disposable {
	fun dispose()
}
