package unnamed

/** A callback that is handed [Unit] (OneShotTrigger's one-time signal). */
fun interface UnitConsumer {
    fun accept(value: Unit)
}
