/*
 * Calls switchEnvironment(null) on the loader and returns its result.
 */
package unnamed

public class SuspendCallContinuation2(
	private val loader: PortalEnvironmentManager,
) {

	suspend fun invokeSuspend(): Any? = loader.switchEnvironment(null)
}
