/*
 * Resolves a file name for the currently selected document URI and never returns null.
 */
package unnamed;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class UriPathSupplier implements Function0 {
   public final DocumentUploadState holder;


   public UriPathSupplier(DocumentUploadState state) {
      this.holder = state;
   }

   @Override
   public final Object invoke() {
      Uri securedUri = holder.getSelectedFile().getValue();
      String fileName = null;
      if(securedUri != null) {
         fileName = UriNameResolver.queryFileName(securedUri, ApplicationHolder2.getApplication());
      }

      // A missing selection and a name that cannot be resolved both become the empty string.
      if(fileName == null) {
         fileName = "";
      }

      return fileName;
   }
}
