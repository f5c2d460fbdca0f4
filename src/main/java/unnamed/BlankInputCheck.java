/*
 * Function0 that reports whether the profile edit state holds an image error, treating an empty or
 * whitespace-only message as no error.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class BlankInputCheck implements Function0 {
    public final ProfileEditState state;

    public BlankInputCheck(ProfileEditState profileEditState) {
        this.state = profileEditState;
    }

    @Override
    public final Object invoke() {
        // Returns a boxed Boolean, true only when the error text contains a non-whitespace
        // character.
        return Boolean.valueOf(!StringsKt.isBlank(this.state.getImageError().getValue()));
    }
}
