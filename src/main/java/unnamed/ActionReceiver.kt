/*
 * A single-method callback interface that receives one Float per call.
 */
package unnamed

fun interface ActionReceiver {
    fun onValue(value: Float)
}
