package unnamed

/**
 * The dropdown field's error holder under the name EntryRegistrationCoroutine gives it: it hands the value on to
 * ValidationCheck2's errorHolder, a [DropdownState].
 */
typealias FormScope = DropdownState
