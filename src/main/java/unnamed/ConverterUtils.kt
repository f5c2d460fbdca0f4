package unnamed

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

/** WorkManager's work-spec conversions in the form the scheduler code calls them. */
object ConverterUtils {
    /** The id and generation of [spec]'s work. */
    @JvmStatic
    fun toBoundsInfo(spec: WorkSpec): WorkGenerationalId = spec.generationalId()
}
