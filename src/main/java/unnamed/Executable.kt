/*
 * A Loader that also offers a no-argument execute().
 */
package unnamed

interface Executable : Loader {
    fun execute()
}
