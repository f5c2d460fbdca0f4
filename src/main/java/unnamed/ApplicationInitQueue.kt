package unnamed

import android.app.Application
import java.util.concurrent.ConcurrentLinkedQueue

object ApplicationInitQueue {
    @JvmField
    val queue = ConcurrentLinkedQueue<(Application) -> Unit>()
}
