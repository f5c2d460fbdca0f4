/*
 * Handles a pick from a list of Choice items. An already-selected choice, or one without an
 * environment of that name that has a key, is ignored. For a new pick it launches the
 * InboxCacheClearer block first. Then, if the core environment service is available, it refuses a
 * switch that crosses between production and non-production, logging it and showing a toast.
 * Otherwise it launches LogEnvironmentSwitch on the IO dispatcher with the remote config service
 * and the target key.
 */
package unnamed

import android.widget.Toast
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.InboxCacheClearer as EffectRunner

class EnvironmentSwitchListener(
    private val environments: ArrayList<Environment4>,
    private val scope: MoverDebugMenu,
) : (Choice) -> Unit {

    override fun invoke(choice: Choice) {
        if (choice.selected) return

        val environment = environments.firstOrNull { environment ->
            environment.name == choice.name
        } ?: return

        val name = environment.key ?: return

        // Launched before every check below, so it runs even when the switch is then refused or
        // the environment service is unavailable.
        MoverPlugin.instance.scope.launch(block = EffectRunner(scope))

        val holder = MoverPlugin.remoteConfigService

        // Without an available environment service nothing more happens: no check and no switch.
        if (MoverPlugin.apiService.environmentService.isAvailable()) {
            val coreIsProduction: Boolean =
                EnvironmentChecks.isProduction(MoverPlugin.apiService.environmentService.currentEnvironment())
            // The target key must match the core's production status, so a production core refuses
            // any key other than "production".
            if (coreIsProduction && name != "production") {
                // The log tag is the holder's class name with the package prefix cut off;
                // substringAfter returns the whole name when the prefix is absent.
                val className = RemoteConfigEnvironmentHolder::class.java.canonicalName
                    ?: RemoteConfigEnvironmentHolder::class.java.simpleName
                Log2.logWithTag(
                    className.substringAfter("de.talrato.profis.partner."),
                    "[switchToEnvironment] Environment change to $name is not possible - core environment is production",
                )
                Toast.makeText(ApplicationHolder2.application, "Change app environment first", Toast.LENGTH_LONG).show()
                return
            }
            // The mirror case: a non-production core refuses the key "production".
            if (!coreIsProduction && name == "production") {
                val className = RemoteConfigEnvironmentHolder::class.java.canonicalName
                    ?: RemoteConfigEnvironmentHolder::class.java.simpleName
                Log2.logWithTag(
                    className.substringAfter("de.talrato.profis.partner."),
                    "[switchToEnvironment] Environment change to $name is not possible - core environment is test",
                )
                Toast.makeText(ApplicationHolder2.application, "Change app environment first", Toast.LENGTH_LONG).show()
                return
            }
            // Reached only when both checks pass.
            MoverPlugin.instance.scope.launch(Dispatchers.IO, block = LogEnvironmentSwitch(holder, name))
        }
    }
}
