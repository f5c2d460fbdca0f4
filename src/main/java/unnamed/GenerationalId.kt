package unnamed

import androidx.work.impl.model.WorkGenerationalId

/** A work spec id with its generation (WorkManager). */
typealias GenerationalId = WorkGenerationalId
