/*
 * Holds local enforcement states per feature, each backed by enforcementStateProperty(). It also
 * holds one Boolean preference stored under the key isPrimeDatabaseEnabled.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.pluginapi.navigation.action.LocalEnforcementState

class LocalEnforcementSettings {
  var enforceMessenger: LocalEnforcementState by enforcementStateProperty()
  var enforceInsights: LocalEnforcementState by enforcementStateProperty()
  var enforceHappinessGuaranteeTerms: LocalEnforcementState by enforcementStateProperty()
  var enforceQuoting: LocalEnforcementState by enforcementStateProperty()
  var enforceQblMainInfo: LocalEnforcementState by enforcementStateProperty()
  var enforceQblCertificates: LocalEnforcementState by enforcementStateProperty()
  var enforceProfileOverview: LocalEnforcementState by enforcementStateProperty()
  var enforceReviewRequest: LocalEnforcementState by enforcementStateProperty()
  /**
   * This initializer runs in the constructor, so creating an instance calls
   * CraftsmenPlugin.appComponent(). Both callback objects receive this settings object, and the
   * preference lives in the feature toggle preferences.
   */
  var isPrimeDatabaseEnabled: Boolean by createPreference(
    PrimeDatabaseReadCallback(this),
    CraftsmenPlugin.appComponent().featureToggleUtil.preferences(),
    "isPrimeDatabaseEnabled",
    PrimeDatabaseWriteCallback(this),
  )
}
