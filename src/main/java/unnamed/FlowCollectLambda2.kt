/*
 * Holds a suspend lambda that passes its Ys receiver to z61.a.
 */
package unnamed

val runInScope: suspend Ys.() -> Unit = { z61.a(this) }
