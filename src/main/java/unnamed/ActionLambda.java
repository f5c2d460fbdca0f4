/*
 * Restart lambda for two composables, chosen by caseIndex: 0 re-renders a
 * CertificatesUploadBottomSheet's upload info, and any other value shows a VideosInfo. The Integer
 * argument is cast but its value is not used. The target's type must match the case, or the cast
 * throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload.CertificatesUploadBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ActionLambda implements Function2 {
    public final int $$dirty;
    public final Object $it;
    public final int caseIndex;

    /**
     * Argument order is dirty flags, then case index, then target.
     */
    public ActionLambda(int i, int i2, Object obj) {
        this.caseIndex = i2;
        this.$it = obj;
        this.$$dirty = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        KProperty<Object>[] kPropertyArr;
        int i = this.caseIndex;
        Object target = this.$it;
        int dirty = this.$$dirty;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                kPropertyArr = CertificatesUploadBottomSheet.delegatedProperties;
                // The lowest bit is ORed into the dirty flags before updateChangedFlags, as in the
                // default branch.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(dirty | 1);
                ((CertificatesUploadBottomSheet) target).RenderUploadInfo(composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                VideosInfoViewKt.showVideos((VideosInfo) target, composer2, RecomposeScopeImplKt.updateChangedFlags(dirty | 1));
                return Unit.INSTANCE;
        }
    }
}
