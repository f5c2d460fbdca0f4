package unnamed

/** The events graph's conversation service, handed to the conversation actions view model. */
class MarkAsHiredUseCase internal constructor(
    /** The events messenger API, built at call time (on the environment current then) by the graph's factory. */
    private val api: javax.inject.Provider<MessengerApi3>
) {

    /** Sends the events mark-as-hired request for [conversationId]; a throw means failure. */
    suspend fun processInBackground(conversationId: String) = api.get().markAsHired(conversationId)

    /** The same request, under the call form the conversation actions' url submit uses. */
    suspend operator fun invoke(conversationId: String) = processInBackground(conversationId)
}
