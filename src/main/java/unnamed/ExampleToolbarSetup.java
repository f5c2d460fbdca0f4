/*
 * Toolbar callback that checks both builder arguments for null and then sets a fixed debug title
 * on the first builder.
 */
package unnamed;

import de.talrato.profis.partner.plugin.events.features.example.ExampleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ExampleToolbarSetup implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        TopNavigationConfig.Builder toolbar = (TopNavigationConfig.Builder) o;
        TopNavigationConfig.Builder it = (TopNavigationConfig.Builder) o1;
        int staticId = ExampleFragment.$stable;
        // Both arguments must be non-null; a null throws before the title is set.
        Intrinsics.checkNotNullParameter(toolbar, "$this$toolbar");
        Intrinsics.checkNotNullParameter(it, "it");
        toolbar.setTitle("Events DEBUG");
        return Unit.INSTANCE;
    }
}
