package unnamed

/** The lifecycle component Stoppable extends (`Component` is the data class elsewhere). */
interface LifecycleComponent
