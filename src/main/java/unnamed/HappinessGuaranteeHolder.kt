/*
 * Holds one HappinessGuaranteeItem, which may be null, and adds no behavior.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.domain.HappinessGuaranteeItem

class HappinessGuaranteeHolder(
    val item: HappinessGuaranteeItem?
) {
}
