package unnamed

/**
 * await() returns the awaited account (CustomerInfo?); default and current are separate
 * CustomerInfo values.
 */
interface LoginStep {
	/** Gets the label of the step. */
	val label: String

	/** Gets the title of the step. */
	val title: String

	/** Gets the default value of the states. */
	val default: CustomerInfo?

	/** Gets the current value of the states; null until an account is cached. */
	val current: CustomerInfo?

	/** Gets the states of the step. */
	val states: StateValueHolder<CustomerInfo?>

	/** Whether the step is active. */
	val isActive: Boolean

	/** Whether the account is activated (the step's active state). */
	val isActivated: Boolean get() = isActive

	/** The current account of the session, as the push service reads it. */
	val currentSession: CustomerInfo? get() = current

	/** The current account, as the craftsmen badge load reads its user id (LoadUserDataCoroutine). */
	val customerInfo: CustomerInfo? get() = current

	/** Resets the step to the default value. */
	fun reset()

	/** Marks the cached account stale (as [reset]), so the next read loads it again. */
	fun invalidate() = reset()

	/** Awaits the step. */
	suspend fun await(): CustomerInfo?
}

/** The default account of the step, for callers that read it as a getter. */
fun LoginStep.getDefault(): CustomerInfo? = default
