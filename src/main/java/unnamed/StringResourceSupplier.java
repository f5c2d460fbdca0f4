/*
 * Supplies the string for one fixed resource id through ResourceStrings.getString on each invoke.
 */
package unnamed;

import de.talrato.profis.partner.plugin.mover.features.dashboardarea.nativetabs.PrimeNativeTabsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class StringResourceSupplier implements Function0 {
    public StringResourceSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // reading the field makes sure the fragment class is initialized
        KProperty<Object>[] delegatedProperties = PrimeNativeTabsFragment.properties;
        return ResourceStrings.getString(2131952858);
    }
}
