package unnamed

/**
 * Only path and codeChallenge are required; the others default to null or false.
 */
public data class UnifiedLoginUrlOptions(
    public val path: String,
    public val codeChallenge: String,
    public val email: String? = null,
    public val activationResult: String? = null,
    public val addCancelToWelcomeParam: Boolean = false,
)
