/*
 * Returns the home services repository's value from the held application, and throws when no
 * application is held.
 */
package unnamed

internal class ServicesProviderLookup : Function0<Any?> {
    override fun invoke(): Any? {
        val application = requireNotNull(ApplicationHolder2.application)
        return (application as CoreHomeServicesProvider).homeServices.repository.get()
    }
}
