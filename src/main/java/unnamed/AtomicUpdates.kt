/*
 * Small helpers: two pass a message to a LogSink with a null first argument, and one retries a
 * compare-and-set on a JobNode field.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal fun logWarning(
  sink: LogSink,
  message: String,
) {
  sink.logDetail(null, message)
}

internal fun logDebug(
  sink: LogSink,
  message: String,
) {
  sink.logTagged(null, message)
}

internal fun compareAndSetField(
  updater: AtomicReferenceFieldUpdater<JobNode, Any?>,
  target: JobNode,
  expected: JobNode,
  update: ConstantTrueFlag,
): Boolean {
  while (true) {
    if (updater.compareAndSet(target, expected, update)) {
      return true
    }
    // The loop repeats only while the field still holds expected; any other value ends it with
    // false.
    if (updater.get(target) != expected) {
      return false
    }
  }
}
