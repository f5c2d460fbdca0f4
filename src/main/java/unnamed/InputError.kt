package unnamed

/** Why an entered value is refused (the quote form's validators return one, or null when the value is fine). */
sealed class InputError {
    /** The value is set but below the quote's [minimum]. */
    data class BelowMinimum(val minimum: Int) : InputError()
}
