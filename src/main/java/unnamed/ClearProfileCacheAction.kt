/*
 * Clears the profile cache by nulling its stored value, then sending null through its gate.
 */
package unnamed

class ClearProfileCacheAction(
    private val repository: ProfileCache,
){
    suspend operator fun invoke() {
        repository.cachedValue = null
        repository.gate.send(null)

        if(BuildFlags.DEBUG){Log2.logInfo("[craftsmen][ProfileService] cleared")}
    }
}
