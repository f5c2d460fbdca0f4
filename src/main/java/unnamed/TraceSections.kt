package unnamed

import androidx.tracing.Trace

/** The platform trace's sections (androidx.tracing [Trace]), as the work scheduler's tracing ends them. */
object TraceSections {
    @JvmStatic
    fun endSection() = Trace.endSection()
}
