package unnamed

/** Play services' Task: the result of an asynchronous call. */
typealias TaskResult<T> = com.google.android.gms.tasks.Task<T>
