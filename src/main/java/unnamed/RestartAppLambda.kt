/*
 * Restarts the app with the application that ApplicationHolder.initialize returns.
 */
package unnamed

class RestartAppLambda : suspend (CoroutineScopeOwner) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeOwner) {
        AppRestarter.restart(ApplicationHolder.initialize())
    }

}
