package unnamed

/** A job's stage under the name the archived-jobs link uses (its tabs follow JobStatus's order). */
typealias JobType = JobStatus
