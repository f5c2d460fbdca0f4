/*
 * Declares one shared object extending Dy1 that adds no members.
 */
package unnamed

object EmptyDisposable : Dy1()
