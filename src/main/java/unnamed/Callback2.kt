/*
 * A single-method callback interface whose run takes and returns nothing.
 */
package unnamed

interface Callback2 {
    fun run()
}
