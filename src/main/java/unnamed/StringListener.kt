/*
 * Callback interface that receives a single text string per call.
 */
package unnamed

interface StringListener {
    fun onString(text: String)
}
