/*
 * Function of (Composer, Int) that calls ReviewFormContent's ValidatedTextField with the captured
 * DocumentUploadState and the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2 {
    public final DocumentUploadState state;
    public final int changedFlags;

    public StateLambda(DocumentUploadState state, int changedFlags) {
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // The changed argument is dropped, and the stored flags with bit 0 set go through
        // spreadBits, so 2 enters as 3.
        int flag = ArrayUtils.spreadBits(this.changedFlags | 1);
        ReviewFormContent.INSTANCE.ValidatedTextField(this.state, composer, flag);
        Unit valTextField = Unit.INSTANCE;
        return valTextField;
    }
}
