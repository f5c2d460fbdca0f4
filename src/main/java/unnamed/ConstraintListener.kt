package unnamed

/** WorkManager's listener of a constraint tracker's state ([ConstraintTracker] notifies it). */
typealias ConstraintListener<T> = androidx.work.impl.constraints.ConstraintListener<T>
