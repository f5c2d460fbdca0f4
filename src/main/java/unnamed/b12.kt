@file:Suppress("ClassName")

package unnamed

/**
 * Lost name of [MarkerState] as MapperFunction's kind 0 builds it from a saved position (the
 * restore step, as its sibling [a12] does).
 */
typealias b12 = MarkerState
