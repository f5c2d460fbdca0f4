package unnamed

import android.os.Bundle

class ProgressDiffer : (MessageModel, MessageModel) -> Bundle {

    /**
     * @param new The new value of the item.
     * @param old The old value of the item.
     * @return A payload containing the properties that changed
     */
    override fun invoke(new: MessageModel, old: MessageModel): Bundle {
        // Only changed fields are added, so an empty bundle means nothing changed.
        val change = Bundle(0)
        if (new.uploadProgress != old.uploadProgress) {
            change.putInt("uploadProgress", new.uploadProgress)
        }
        if (new.statusMessage != old.statusMessage) {
            // statusMessage is stored under the key displayUri, so readers must use that key.
            change.putString("displayUri", new.statusMessage)
        }
        return change
    }
}
