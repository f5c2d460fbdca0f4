/*
 * Each call returns a new ProfileOfferingEditRoute; nothing is cached, so two calls give two
 * distinct objects.
 */
package unnamed;

import de.talrato.profis.partner.plugin.events.features.profile.offer.ProfileOfferingEditWebViewFragment;

import kotlin.jvm.functions.Function0;

public final class ProfileOfferingEditFactory implements Function0<Object> {
  @Override
  public final Object invoke() {
    int flag = ProfileOfferingEditWebViewFragment.DEFAULT_FLAG;
    final Object result = new ProfileOfferingEditRoute();
    return result;
  }
}
