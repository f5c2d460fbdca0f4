/*
 * Returns the constant 0f to callers that need a float zero.
 */
package unnamed

internal fun floatZero(): Float = 0f
