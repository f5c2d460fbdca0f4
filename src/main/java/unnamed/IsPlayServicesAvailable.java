/*
 * Reports Play services availability as a Boolean, which is true only when the shared checker
 * returns 0 for the current application and REQUIRED_VERSION.
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.functions.Function0;

public final class IsPlayServicesAvailable
implements Function0 {
    @Override
    public final Object invoke() {
        PlayServicesChecker checker = PlayServices.checker;
        Application application = PartnerKit.getApplication();
        // A missing application throws instead of yielding false.
        if (application == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return checker.checkAvailability(application, PlayServicesChecker.REQUIRED_VERSION) == 0;
    }
}
