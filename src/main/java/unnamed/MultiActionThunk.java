/*
 * Packs three click actions into one function selected by kind. Kind 0 submits the certificate
 * upload sheet's view model with a DialogLambda callback. Kind 1 collapses a dropdown. Any other
 * kind restarts the hired-status job of a conversation view model.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload.CertificatesUploadBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class MultiActionThunk implements Function0 {
   public final int kind;
   public final Object target;

   public MultiActionThunk(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0:
         KProperty[] properties = CertificatesUploadBottomSheet.delegatedProperties;
         CertificatesUploadBottomSheet sheet = (CertificatesUploadBottomSheet)this.target;
         sheet.getViewModel().submit(new DialogLambda(sheet, 0));
         break;
      case 1:
         DropdownState2 dropdown = (DropdownState2)this.target;
         Boolean collapsed = Boolean.FALSE;
         dropdown.isDropdownExpanded().setValue(collapsed);
         break;
      default:
         ConversationActionsViewModel viewModel = (ConversationActionsViewModel)this.target;
         // Cancels any earlier job before launching a new one, then stores the new job so the next
         // call can cancel it in turn.
         kotlinx.coroutines.Job job = viewModel.getHiredStatusJob();
         if (job != null) {
            job.cancel(null);
         }

         viewModel.setHiredStatusJob(ZD.c(ViewModelKt.getViewModelScope(viewModel), null, null, new UrlSubmitCoroutine(viewModel), 3));
      }

      return Unit.INSTANCE;
   }
}
