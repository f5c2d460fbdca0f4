package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/**
 * Compose's rememberSaveable in its compiled form (explicit composer, changed and default flags), for
 * the callers written in that form (SizeModifiers.rememberAlignState).
 */
public final class SaveableRemember {
    private SaveableRemember() {
    }

    @SuppressWarnings("unchecked")
    public static Object remember(Object[] inputs, Saver<?, ?> saver, String key, Function0<?> init,
            Composer composer, int changed, int defaults) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, key,
                (Function0<Object>) init, composer, changed, defaults);
    }
}
