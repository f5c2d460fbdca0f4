/*
 * Zero-argument factory: kind 0 returns Unit, and any other kind returns a new
 * ProfileMoreAboutMeEditLink.
 */
package unnamed;

import de.talrato.profis.partner.plugin.events.features.profile.aboutMe.ProfileMoreAboutMeEditWebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileAboutMeFactory implements Function0<Object> {
  public final int kind;

  public ProfileAboutMeFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    // Any kind other than 0, including negative values, takes the default branch.
    switch (kind) {
      case 0: {
        final Object result = Unit.INSTANCE;
        return result;
      }

      default: {
        int flag = ProfileMoreAboutMeEditWebFragment.DEFAULT_FLAG;
        final Object result = new ProfileMoreAboutMeEditLink();
        return result;
      }
    }
  }
}
