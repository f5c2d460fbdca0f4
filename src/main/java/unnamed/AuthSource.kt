/*
 * Declares an interface of four operations, three returning untyped results and one an event
 * channel.
 */
package unnamed

interface AuthSource {

    fun perform(sqn: SequentialStepsTask): Any?

    fun channelFor(eventId: String): EventChannel<*>

    fun handle(plugin: UiState2, token: TabIconUpdateJob): Any?

    fun start(partnerId: String, sqn: LoginTask): Any?
}
