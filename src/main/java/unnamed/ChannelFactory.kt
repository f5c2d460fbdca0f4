package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.annotation.RequiresApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx.coroutines' MutableSharedFlow factory in its compiled form: [defaults] is the `$default`
 * mask (bit 0 replay, bit 1 extraBufferCapacity, bit 2 onBufferOverflow left at their defaults).
 */
object ChannelFactory {
    @JvmStatic
    fun <T> create(
        replay: Int = 0,
        extraBufferCapacity: Int = 0,
        onBufferOverflow: BufferOverflow? = null,
        defaults: Int = 0,
    ): MutableSharedFlow<T> = MutableSharedFlow(
        if (defaults and 1 != 0) 0 else replay,
        if (defaults and 2 != 0) 0 else extraBufferCapacity,
        if (defaults and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
    )

    @JvmStatic
    fun <T> createDefault(
        replay: Int = 0,
        extraBufferCapacity: Int = 0,
        onBufferOverflow: BufferOverflow? = null,
        defaults: Int = 0,
    ): MutableSharedFlow<T> = create(replay, extraBufferCapacity, onBufferOverflow, defaults)

    @JvmStatic
    fun <T> createFlow(): MutableSharedFlow<T> = MutableSharedFlow()

    @JvmStatic
    fun <T> sharedFlow(): MutableSharedFlow<T> = MutableSharedFlow()

    /** A notification channel whose id and name are given; the caller sets the rest before creating it. */
    @JvmStatic
    @RequiresApi(26)
    fun create(id: String, name: String): NotificationChannel =
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)

    /** A shared flow's fusion with a buffer and a context: its values collected through a buffered channel. */
    @JvmStatic
    fun <T> fuse(flow: Flow<T>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        object : Flow<T> {
            override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
        }.buffer(capacity, onBufferOverflow).flowOn(context)
}
