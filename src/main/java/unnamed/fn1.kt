package unnamed

import android.widget.ImageView
import coil3.request.target

/** Lost name of coil's ImageRequests_androidKt (only the functions the code calls). */
object fn1 {
    /** target: the request loads into [imageView]. */
    @JvmStatic
    fun c(builder: Ym1.a, imageView: ImageView) {
        builder.builder.target(imageView)
    }
}
