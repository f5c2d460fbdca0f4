package unnamed

import androidx.work.WorkInfo

/** WorkManager's WorkInfo (a work request's state, progress and output) under another name. */
typealias WorkInfoState = WorkInfo
