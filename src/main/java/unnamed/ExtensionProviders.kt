/*
 * Builds a fixed one-element list of error handler elements and rethrows any construction failure
 * as ServiceConfigurationError.
 */
package unnamed

import java.util.ServiceConfigurationError

object ExtensionProviders {
	val providers: List<ErrorHandlerElement> = run {
		val iterator = try {
			listOf<ErrorHandlerElement>(UncaughtExceptionHandlerElement()).iterator()
		} catch (e: Throwable) {
			throw ServiceConfigurationError(e.message, e)
		}
		iterator.asSequence().toList()
	}
}
