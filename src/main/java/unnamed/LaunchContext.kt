package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' IO dispatcher (its DefaultIoScheduler object) under its lost name, as CoroutineLauncher2 launches on it. */
object LaunchContext : CoroutineContext by Dispatchers.IO
