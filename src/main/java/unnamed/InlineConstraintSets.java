package unnamed;

import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSet;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

/**
 * Builds the library's @PublishedApi ConstraintSetForInlineDsl from a ConstraintLayout scope, the call the inline
 * {@code ConstraintLayout { }} leaves in app code. Kotlin cannot name the class,
 * so it is handed out as its public ConstraintSet interface.
 */
public final class InlineConstraintSets {
    private InlineConstraintSets() {
    }

    public static ConstraintSet create(ConstraintLayoutScope scope) {
        return new ConstraintSetForInlineDsl(scope);
    }
}
