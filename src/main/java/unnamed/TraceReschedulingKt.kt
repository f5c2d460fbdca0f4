/*
 * Runs block inside a ReschedulingWork trace section when tracing is enabled.
 */
package unnamed

internal inline fun traceRescheduling(tracer: LabelAnnouncer, block: () -> Unit) {
    // The flag is read once so that the section is begun and ended consistently, and finally ends
    // it even if block throws.
    val enabled = Tracing.isEnabled()
    try {
        if (enabled) {
            tracer.announce("ReschedulingWork")
        }
        block()
    } finally {
        if (enabled) {
            TraceSections.endSection()
        }
    }
}
