package unnamed

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** A coroutine dispatcher that runs its work on [handler]'s looper. */
fun LooperDispatcher(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
