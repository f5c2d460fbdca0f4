/*
 * Acts as a function object that returns one of two dependencies from its captured object, chosen
 * by type. Type 0 casts the capture to SyncController and turns its repository flow into a
 * StateFlow shared eagerly in the application scope, starting from null. Any other type casts the
 * capture to LessonsPreferenceStore and returns its preferences.
 */
package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

// One supplier class serving two call sites; the type selects which captured dependency is read.
class ServiceProviderSupplier2(
    @JvmField val capture: Any,
    @JvmField val type: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val capture = this.capture
        return when (type) {
            0 -> {
                val stateFlow = (capture as SyncController).repository.stateFlow
                val currentInstance = requireNotNull(ApplicationHolder.currentInstance)
                // Each call with type 0 builds a new StateFlow, whose collection starts at once
                // and lasts as long as the application scope.
                stateFlow.stateIn(
                    (currentInstance as CoreServicesProvider).coreServices.applicationScope,
                    SharingStarted.Eagerly,
                    null,
                )
            }
            else -> (capture as LessonsPreferenceStore).preferences
        }
    }
}
