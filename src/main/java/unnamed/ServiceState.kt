package unnamed

/** A service row of an upload section: its name, status chip (null: none) and identifier. */
data class ServiceState(
    val name: String,
    val status: ChipsType?,
    val identifier: String,
) {
    val chipsType: ChipsType? get() = status
}
