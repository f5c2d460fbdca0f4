/*
 * Builds the Mover section of a debug menu as one DebugItemGroup, made of headers, a single-choice
 * environment picker, a group of five navigation-enforcement overrides, action items for remote
 * config and features, and a reboarding switch. The environment choices come from the remote
 * config store's in-memory values, and unset values fall back to the bundled production asset and
 * to an empty test list. The handlers receive this instance and reach the toggle store and inbox
 * cache through featureToggles, settings and inbox, which all return the constructor values.
 */
package unnamed

import androidx.compose.runtime.currentComposer
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import unnamed.DebugInfoAction as RemoteConfigAction
import unnamed.OpenInboxLambda as NativeInboxAction
import unnamed.ShowkaseClickHandlerFactory as ShowKaseAction

class MoverDebugMenu(
    private val featureToggleRepository: NavEnforcementConfig,
    private val inboxRepo: TileCacheManager
) {
    /** The toggle store, as the toggle setters (StateSetterAction, StateSetterAdapter) write to it. */
    internal val featureToggles: NavEnforcementConfig get() = featureToggleRepository

    /** [featureToggles] under the name the toggle callbacks (ActionCallback) write to it by. */
    internal val settings: NavEnforcementConfig get() = featureToggleRepository

    /** The mover inbox cache, as the environment switch clears it (InboxCacheClearer). */
    internal val inbox: TileCacheManager get() = inboxRepo

    /**
     * The items go into the list in the same order as the add calls below, so moving a call moves
     * the entry.
     */
    fun buildMenu(): DebugItemGroup {
        val debugItems = buildList<DebugMenuItem> {

            addHeader("Mover", this)

            /* Mover Environment */
            val service = MoverPlugin.remoteConfigService
            // Production is added first and the test environments after it, which fixes the order
            // of the choices in the picker.
            val availableEnvironments = ArrayList<MoverEnvironment>()
            val store = service.store
            // A null value means the store has not loaded its production environment yet.
            var productionEnvironment = store._inMemoryProductionEnvironment
            if (productionEnvironment == null) {
                val tag = EnvironmentStore::class.java.simpleName
                TagUtils.truncate(tag, 23, 0, "substring(...)")
                AppLog.log(
                    tag,
                    "[mover] Accessed uninitialized property _inMemoryProductionEnvironment -> direct load from asset"
                )
                // The fallback parses env.production.json through the store's asset reader, so the
                // menu can be built before the store has loaded.
                val parser = ProductionEnvironmentParser()
                val assetReader = store.assetReader
                val remote = AssetJsonLoader<ProductionEnvironmentRemote>(parser, assetReader)
                    .load("env.production.json")
                // If the asset does not parse or does not map to an environment, buildMenu throws
                // instead of offering a list without production.
                productionEnvironment = remote?.let { EnvironmentMapper.toEnvironment(it) }
                    ?: throw IllegalStateException("Failed to parse production environment from bundled in assets")
            }
            availableEnvironments.add(productionEnvironment)
            var testEnvironments = store._inMemoryTestEnvironments
            // Unset test environments count as empty, which leaves production as the only choice.
            if (testEnvironments == null) {
                val tag = EnvironmentStore::class.java.simpleName
                TagUtils.truncate(tag, 23, 0, "substring(...)")
                AppLog.log(tag, "[mover] Accessed uninitialized property _inMemoryTestEnvironments -> empty list")
                testEnvironments = emptyList()
            }
            availableEnvironments.addAll(testEnvironments)
            // The picker's state starts at the name of the environment in use, so the current
            // entry shows as selected.
            val environmentName = SnapshotStates.stateOf(MoverPlugin.remoteConfigService.currentEnvironment.name)

            add(
                DebugMenuSingleChoice(
                    "Switch Mover Environment",
                    environmentName,
                    EnvironmentOptions(availableEnvironments, 0),
                    EnvironmentSelectionHandler(availableEnvironments, this@MoverDebugMenu)
                )
            )

            /* override AppDataLinks */
            val overrides = arrayOf<DebugMenuItem>(
                buildSection(
                    "Inbox",
                    featureToggleRepository.navActionInboxEnforced,
                    InboxOverrideHandler(this@MoverDebugMenu)
                ),
                buildSection(
                    "Messenger",
                    featureToggleRepository.navActionMessengerEnforced,
                    MessengerOverrideHandler(this@MoverDebugMenu, 0)
                ),
                buildSection(
                    "Enquiry Request Details",
                    featureToggleRepository.navActionEnquiryRequestDetailsEnforced,
                    EnquiryOverrideHandler(this@MoverDebugMenu, 0)
                ),
                buildSection(
                    "Pair Insights",
                    featureToggleRepository.navActionPairInsightsEnforced,
                    PairInsightsOverrideHandler(this@MoverDebugMenu)
                ),
                buildSection(
                    "Native Prime Tabs",
                    featureToggleRepository.navActionPrimeTabsEnforced,
                    PrimeTabsOverrideHandler(this@MoverDebugMenu, 1)
                )
            )
            // The five overrides are nested in their own group inside the Mover list rather than
            // added one by one.
            add(DebugItemGroup("override AppDataLinks", overrides.toList(), null))

            addHeader("Remote Config", this)

            addSwitchItem(
                title = "Remote Configuration",
                enabled = true,
                action = RemoteConfigAction()
            )

            // This call passes no enabled argument, unlike the remote configuration item above, so
            // the parameter's default applies.
            addSwitchItem(
                title = "Sync mover Configuration",
                action = SyncMoverConfigAction()
            )

            addHeader("Features", this)

            addSwitchItem("ShowKase", enabled = true, action = ShowKaseAction())
            addSwitchItem("Native Inbox", enabled = true, action = NativeInboxAction())

            addHeader("Toggles", this)
            // The flag is read once, at build time, so the switch shows that value until the menu
            // is built again.
            val showReboarding: Boolean = featureToggleRepository.showReboarding
            add(
                DebugMenuSwitch(
                    title = "is reboarding row visible",
                    description = null,
                    state = showReboarding,
                    action = ReboardingToggleAction(this@MoverDebugMenu)
                )
            )
        }

        return DebugItemGroup("Mover", debugItems, null)
    }

    companion object {

        /**
         * The content lambda calls the ProviderContent renderer with currentComposer and a changed
         * mask of 0, so it only works when invoked during composition.
         */
        @JvmStatic
        fun buildSection(
            title: String,
            state: EnforcementState,
            onUpdate: (EnforcementState) -> Unit
        ) = DebugMenuCustomItem(
            title = title,
            content = {
                ProviderContent(
                    state = state,
                    onUpdate = onUpdate
                )(currentComposer, 0)
            }
        )
    }
}
