/*
 * Returns one string resource when the upload section has no files and another when it has some;
 * getFiles() is checked again on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TitleSelector implements Function0 {
    public final UploadSection section;

    public TitleSelector(UploadSection uploadSection) {
        this.section = uploadSection;
    }

    @Override
    public final Object invoke() {
        return this.section.getFiles().isEmpty() ? ResourceUtilsKt2.getStringRes(2131951836) : ResourceUtilsKt2.getStringRes(2131951835);
    }
}
