package unnamed

/**
 * Only chipsType may be null; name and identifier are always set.
 */
data class ServiceStateHolder(
    val name: String,
    val chipsType: ChipsType?,
    val identifier: String,
)
