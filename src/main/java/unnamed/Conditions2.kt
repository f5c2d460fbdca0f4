package unnamed

/**
 * Defaults to null, so an unset value stays distinct from false.
 */
@Serializable2
data class Conditions(
	var emailAlias: Boolean? = null
)
