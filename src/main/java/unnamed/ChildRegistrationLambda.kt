package unnamed

/** Adds the registration to its owner and returns the matching disposable. */
class ChildRegistrationLambda(
    private val owner: ComposeState<Any>,
    private val registration: ComposeState<Any>.Registration<Any, Any>,
) : (DisposableEffectScope) -> RegistrationDisposable {
    /**
     * Each call adds the registration again and returns a new disposable bound to this owner and
     * registration.
     */
    override fun invoke(effectScope: DisposableEffectScope): RegistrationDisposable {
        owner.fullChildrenList.add(registration)
        return RegistrationDisposable(owner, registration)
    }
}
