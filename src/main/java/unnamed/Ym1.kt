package unnamed

import android.content.Context
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult

/** Lost name of coil's ImageRequest: [a] its Builder, [d] its Listener (only the members the code calls). */
object Ym1 {
    /** ImageRequest.Builder: [c] the data, [e] the listener, [a] build. */
    class a(context: Context) {
        @JvmField
        val builder = ImageRequest.Builder(context)

        /** The request's data (builder.data). */
        var c: Any? = null
            set(value) {
                field = value
                builder.data(value)
            }

        /** The request's listener (builder.listener). */
        var e: d? = null
            set(value) {
                field = value
                builder.listener(value?.let { ListenerAdapter(it) })
            }

        /** build */
        fun a(): ImageRequest = builder.build()
    }

    /** ImageRequest.Listener: [w] onStart, [onCancel], [a] onError, [b] onSuccess. */
    interface d {
        fun a()
        fun b()
        fun onCancel()
        fun w()
    }

    private class ListenerAdapter(private val listener: d) : ImageRequest.Listener {
        override fun onStart(request: ImageRequest) = listener.w()
        override fun onCancel(request: ImageRequest) = listener.onCancel()
        override fun onError(request: ImageRequest, result: ErrorResult) = listener.a()
        override fun onSuccess(request: ImageRequest, result: SuccessResult) = listener.b()
    }
}
