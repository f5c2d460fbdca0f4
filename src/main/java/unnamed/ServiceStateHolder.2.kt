package unnamed

/**
 * Equality and hashing cover all three fields, and chipsType may be null.
 */
data class ServiceStateHolder(
    val name: String,
    val chipsType: ChipsType?,
    val identifier: String
)
