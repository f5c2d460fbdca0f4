/*
 * Supplies a new ProfileTemplatesScreen on each invocation, so no instance is shared between
 * calls.
 */
package unnamed;

import de.talrato.profis.partner.plugin.lessons.features.profile.templates.TemplatesWebFragment;

import kotlin.jvm.functions.Function0;

public final class TemplatesViewModelFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int stable = TemplatesWebFragment.$stable;
        return new ProfileTemplatesScreen();
    }
}
