/*
 * Callback interface that receives one event object per call.
 */
package unnamed

internal interface PointerListener {
    fun onEvent(event: SingletonHolder)
}
