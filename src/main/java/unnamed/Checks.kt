package unnamed

import com.google.android.gms.common.internal.Preconditions

/** Play services' Preconditions under the name the code gives it (null checks in place), with the two map-entry checks. */
object Checks {
    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?): T = reference ?: throw NullPointerException("null reference")

    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?, message: Any): T = reference ?: throw NullPointerException(message.toString())

    /**
     * Kotlin callers: throws when [reference] is null, else hands it back. Its contract lets the caller use
     * [reference] as non-null after the check (CertificateSubmitAction's quote id).
     */
    @OptIn(kotlin.contracts.ExperimentalContracts::class)
    @JvmStatic
    fun <T : Any> checkPresent(reference: T?): T {
        kotlin.contracts.contract { returns() implies (reference != null) }
        return checkNotNull(reference)
    }

    @JvmStatic
    fun i(reference: Any?): Any = checkNotNull(reference)

    @JvmStatic
    fun checkNotEmpty(value: String?): String = Preconditions.checkNotEmpty(value)

    /** A key of a stored value: neither null nor empty. */
    @JvmStatic
    fun validate(key: String?): String = Preconditions.checkNotEmpty(key)

    @JvmStatic
    fun checkArgument(expression: Boolean) = Preconditions.checkArgument(expression)

    @JvmStatic
    fun checkState(expression: Boolean) = Preconditions.checkState(expression)

    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }

    @JvmStatic
    fun checkEntry(key: Any?, value: Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=$value")
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }
}
