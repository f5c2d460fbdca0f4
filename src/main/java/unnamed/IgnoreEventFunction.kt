/*
 * TextLayoutInfo callback whose body is empty, so every call does nothing.
 */
package unnamed

private val IgnoreEvent: (TextLayoutInfo) -> Unit = {}
