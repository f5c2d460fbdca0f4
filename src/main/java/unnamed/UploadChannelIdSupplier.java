/*
 * Supplies the notification channel id for an upload worker, read from the worker's input data.
 */
package unnamed;

import de.talrato.profis.nativemessenger.features.fileupload.workmanager.UploadWorker;

import kotlin.jvm.functions.Function0;

public final class UploadChannelIdSupplier implements Function0 {
   public final UploadWorker worker;


   public UploadChannelIdSupplier(UploadWorker worker) {
      this.worker = worker;
   }

   @Override
   public final Object invoke() {
      UploadWorker worker = this.worker;
      String str = worker.workerParams.inputData.readString("upload_notification_channel_id_key");
      Perspective perspective = (Perspective)worker.channelMode.getValue();
      // Only the SP perspective falls back to the fixed messenger channel id when none was given;
      // with any other perspective the result can be null.
      if(perspective == Perspective.SP && str == null) {
         str = "messenger_upload_notification_channel_id";
      }

      return str;
   }
}
