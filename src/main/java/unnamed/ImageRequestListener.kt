package unnamed

/** Callbacks of an image request: started, cancelled, failed, succeeded (each does nothing unless overridden). */
interface ImageRequestListener {
    fun onStart() {}

    fun onCancel() {}

    fun onError() {}

    fun onSuccess() {}
}
