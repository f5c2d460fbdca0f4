package unnamed

// The job a child handle is attached to (InternalJob.parent; kotlinx ChildHandle.parent is a Job).
typealias ParentJob = kotlinx.coroutines.Job
