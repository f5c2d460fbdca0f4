/*
 * Re-runs the attachment input composable with the stored contact info, upload state, click
 * callback and changed flags when it is invoked with a Composer, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker2 implements Function2 {
    public final ContactInfo state;
    public final UploadState style;
    public final Function0 onClick;
    public final int changed;

    public ContentInvoker2(ContactInfo state, UploadState style, Function0 onClick, int changed) {
        this.state = state;
        this.style = style;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed and discarded; a null there throws
        // NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Changed gets its lowest bit set before ArrayUtils.spreadBits, so 2 is passed in as 3.
        int updatedFlags = ArrayUtils.spreadBits(this.changed | 1);
        AttachmentInputSectionKt.renderAttachmentInput(this.state, this.style, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
