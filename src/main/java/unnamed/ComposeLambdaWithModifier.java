/*
 * Function of (Composer, Int) that calls ArticleContent.ImageCaption with the modifier, name and
 * description captured at construction, passing through the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWithModifier implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String name;
    public final String description;
    public final int changedFlags;

    public ComposeLambdaWithModifier(androidx.compose.ui.Modifier controllerKeys, String name, String description, int i) {
        this.modifier = controllerKeys;
        this.name = name;
        this.description = description;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // The changed argument is ignored, and the stored flags with bit 0 set go through
        // spreadBits instead, so 4 enters as 5.
        int flag = ArrayUtils.spreadBits(this.changedFlags | 1);
        ArticleContent.ImageCaption(this.modifier, this.name, this.description, composer, flag);
        return Unit.INSTANCE;
    }
}
