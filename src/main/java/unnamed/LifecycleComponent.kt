package unnamed

/** The lifecycle component Stoppable extends (s19: `Component` is the data class elsewhere). */
interface LifecycleComponent
