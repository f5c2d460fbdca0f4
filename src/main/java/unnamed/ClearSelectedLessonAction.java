/*
 * On invoke, reads the model's url and asks the LessonsPlugin navigator to navigate to it; a null
 * url does nothing, and Unit is returned either way.
 */
package unnamed;

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectedLessonAction implements Function0 {
    public final LessonsOverviewModel model;

    public ClearSelectedLessonAction(LessonsOverviewModel lessonsOverviewModel) {
        this.model = lessonsOverviewModel;
    }

    @Override
    public final Object invoke() {
        LessonsOverviewModel state = this.model;
        String clicked = state.url;
        if (clicked != null) {
            LessonsPlugin.Companion.getServices().getNavigator().navigate(clicked);
        }
        return Unit.INSTANCE;
    }
}
