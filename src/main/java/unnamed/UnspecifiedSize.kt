/*
 * Throws IllegalStateException with a fixed message; returning Nothing means callers need no
 * return value.
 */
package unnamed

inline fun failUnspecifiedSize(): Nothing {
    error("Size is unspecified")
}
