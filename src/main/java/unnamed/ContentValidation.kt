package unnamed

/**
 * The form's length check under the name FormErrorSetter calls it by: hands on to
 * [DatabaseUtilsKt2]'s `ProfileEditState.isWithinMaxLength` (trimmed name at most 255 characters).
 */
internal object ContentValidation {
    fun isWithinMaxLength(state: ProfileEditState): Boolean = with(DatabaseUtilsKt2) { state.isWithinMaxLength }
}
