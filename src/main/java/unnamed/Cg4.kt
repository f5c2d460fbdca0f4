package unnamed

/** The serial executor whose tasks (ReleasingRunnable) start the next one when they finish: SerialExecutor. */
typealias Cg4 = SerialExecutor

/** Starts the next queued task (SerialExecutor.scheduleNext). */
fun Cg4.a() = scheduleNext()
