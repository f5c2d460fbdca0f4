/*
 * Calls the native API's "mover" entry with a command, creating the API on each run.
 */
package unnamed

class SendMoverCommand(private val client: EnvironmentManager3, private val command: String) {

    suspend fun run() = EnvironmentManager3.createNativeApi(client)
        .call(
            "mover",
            1,
            command
        )
}
