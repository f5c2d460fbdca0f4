/*
 * Suspend function object that fetches craftsmen settings for its postcode prefix from the
 * craftsman service, with a limit of three.
 */
package unnamed

class FetchCraftsmenLambda(
    val environmentManager: EnvironmentManager,
    val postcodePrefix: String,
) : suspend () -> Craftsmen {

    override suspend operator fun invoke(): Craftsmen {
        return environmentManager.craftsmanService
            .getSettings(agentType = "craftsmen", limitCount = 3, postcodePrefix)
    }

}
