package unnamed

/** A service row of an upload section: its name, status chip and identifier. */
typealias ServiceState = ServiceStateHolder

fun ServiceState(name: String, status: ChipsType?, identifier: String): ServiceState =
    ServiceStateHolder(name, status, identifier)
