package unnamed

/** The item id ItemConverter takes: WorkManager's generational work id, as WorkStore's overrides name it. */
typealias RB4 = GenerationalId
