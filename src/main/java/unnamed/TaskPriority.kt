package unnamed

/** Compose's mutation priority (Default, UserInput, PreventUserInput) that a mutex-guarded task runs with. */
typealias TaskPriority = androidx.compose.foundation.MutatePriority
