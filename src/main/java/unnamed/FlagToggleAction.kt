package unnamed

class FlagToggleAction  constructor(private val flagStore: DateRequestState, private val flag: Ji2<Boolean>) : suspend (id0) -> Unit {
    override suspend fun invoke(scope: id0) {
        // Stores the inverse of flag's current value, not of the stored value.
        flagStore.hasEnteredDateSelection.value = !flag.value
    }
}
