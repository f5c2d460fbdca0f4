package unnamed

import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.model.domain.settings.primenativetabs.PrimeNativeTabConfiguration

/** The tab PrimeNativeTabsFragment is opened on (its "tab" argument): one of its tab configurations, found by id. */
typealias PrimeNativeTab = PrimeNativeTabConfiguration
