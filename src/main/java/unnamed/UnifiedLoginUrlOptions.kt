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
) {
    /** The registration flow's options: [addCancelToWelcomeParam] set from [isRegistration]. */
    public constructor(
        path: String,
        codeChallenge: String,
        isRegistration: Boolean,
        email: String? = null,
        activationResult: String? = null,
    ) : this(path, codeChallenge, email, activationResult, isRegistration)

    /** Whether this is the registration flow (the auth URL then carries the cancel URI). */
    public val isRegistration: Boolean get() = addCancelToWelcomeParam
}
