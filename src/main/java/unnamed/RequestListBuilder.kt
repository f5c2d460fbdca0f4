/*
 * Builds the settings list in a fixed order: app-link entries if app-link logging is on, then
 * screen entries if screen logging is on, then every log entry. Each app link and screen event
 * becomes a DispatchedEvent with a short label, a source hash and an optional colour or type. Each
 * event is wrapped in a ListModel keyed by its hashCode, with a details panel on the right; log
 * entries get no panel. Settings are fetched again from the owner for each check.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import androidx.fragment.app.Fragment

class RequestListBuilder(private var owner: SettingsViewModel) {
    suspend fun build(): List<ListModel> {
        val list = mutableListOf<ListModel>()

        if (owner.getSettings().isAppLinkLoggingEnabled()) {
            val dispatchedAppLinks = owner.getSettings().getAppLinks().map { appLink ->
                val portalSetting =
                    ((requireNotNull(ApplicationHolder.application) as CoreServicesProvider).provide()
                        .remoteConfigService as RemoteConfigServiceImpl)
                        .collectSettings().firstOrNull {
                            // The first remote-config portal whose apiBaseUrl appears in the
                            // link's url gives the colour and display name. If none matches, there
                            // is no colour and the name falls back to the url's domain name.
                            appLink.url.contains(it.apiBaseUrl)
                        };
                val knownDirectLinks = listOf(
                    "pros.example",
                    "moving.example",
                    "crafts.example"
                )
                DispatchedEvent(
                    run {
                        val uri = Uri.parse(appLink.url)
                        if (!uri.path.isNullOrEmpty()) {
                            if (knownDirectLinks.any { uri.host?.contains(it) == true }) {
                                uri.path ?: ""
                            } else {
                                "${uri.host}/${uri.path}"
                            }
                        } else {
                            "${uri.scheme}://${uri.host}"
                        }
                    },
                    try {
                        appLink.description.decodeHTML()
                    } catch (e: Exception) {
                        // If decoding throws, the raw description is shown unchanged.
                        appLink.description
                    },
                    appLink.timestamp,
                    appLink.source.replace("plugin.", "").getHash(),
                    appLink.url,
                    appLink.plugin,
                    appLink.key,
                    portalSetting?.colorTheme?.let { Color.parseColor(it) },
                    portalSetting?.name ?: appLink.url.getDomainName()

                )
            }

            // Each entry gets the app-link details panel and a key that is the event's hashCode as
            // text.
            dispatchedAppLinks.forEach {
                list.add(
                    ListModel(
                        item = it,
                        key = it.hashCode().toString(),
                        rightContent = DirectLinkDetailsContent()
                    )
                )
            }
        }
        if (owner.getSettings().isScreenLoggingEnabled()) {
            // Label for a tracked screen: the path for known hosts, otherwise host and path,
            // or the screen's class name when it has no url
            fun screenPath(
                localDirectLink: ScreenEvent,
                it: String?,
                uri: Uri?,
                knownDirectLinks: List<String>
            ): String? {
                // With no url, the label is the screen's class name with "Activity" and "Fragment"
                // removed, or null if it has no class name.
                if (it.isNullOrEmpty()) {
                    return localDirectLink.pluginClassName?.replace("Activity", "")
                        ?.replace("Fragment", "")
                }
                if (uri?.path.isNullOrEmpty()) {
                    return "${uri?.scheme}://${uri?.host}"
                }
                if (uri?.host?.contains("helpcenter") == true) {
                    return "${uri?.scheme}://${uri?.host}"
                }
                // The first known host found in the url's host wins and returns only the path.
                knownDirectLinks.forEach {
                    if (uri?.host?.contains(it) == true) {
                        return uri?.path ?: ""
                    }
                }

                return "${uri?.host}/${uri?.path}"
            }

            val localDirectLinks =
                (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).provide()
                    .navigationTracker.getScreenEvents()

            val filteredDirectLinks = localDirectLinks.filter {
                val pluginClass = it.pluginClass
                // Screens whose class is an Activity or a subclass of one are dropped. Screens
                // with no class, or with any other class, are kept.
                pluginClass == null || !Activity::class.java.isAssignableFrom(pluginClass)
            }

            val dispatchedLocalDirectLink: List<DispatchedEvent> = filteredDirectLinks.map {
                val knownDirectLinks = listOf(
                    "pros.example",
                    "moving.example",
                    "crafts.example"
                )
                // The uri is null when the url is null; screenPath then returns at its first
                // check.
                val uri = it.url?.let { url -> Uri.parse(url) }

                // The title is the screen name with "Activity" and "Fragment" removed. The name is
                // the url's domain, and exception carries the recorded stack.
                DispatchedEvent(
                    it.screenName.replace("Activity", "").replace("Fragment", ""),
                    screenPath(it, it.url, uri, knownDirectLinks),
                    it.timestamp,
                    it.plugin?.replace("plugin.", "")?.getHash(),
                    it.url,
                    if (it.pluginClass?.let { pluginClass -> Activity::class.java.isAssignableFrom(pluginClass) } == true) {
                        "Activity"
                    } else if (it.pluginClass?.let { pluginClass -> Fragment::class.java.isAssignableFrom(pluginClass) } == true) {
                        "Fragment"
                    } else null,
                    name = it.url.getDomainName(),
                    exception = it.stack
                )
            }

            // Screen entries use the local-link details panel instead of the app-link one.
            dispatchedLocalDirectLink.forEach {
                list.add(
                    ListModel(
                        item = it,
                        key = it.hashCode().toString(),
                        rightContent = LocalDirectLinkDetailsContent()
                    )
                )
            }
        }

        // Log entries are always added last, whatever the logging flags, and get no right-hand
        // content.
        owner.getSettings().getLogEntries().forEach {
            list.add(ListModel(item = it, key = it.hashCode().toString(), rightContent = null))
        }
        return list
    }

}
