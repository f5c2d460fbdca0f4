/*
 * Holds a reply input's result key, extras and set of allowed choices. Two static helpers
 * configure a RemoteInput.Builder.
 */
package unnamed;

import android.app.RemoteInput;
import android.os.Bundle;

import java.util.Set;

public final class RemoteInputData {
    public final String resultKey;
    public final Bundle extras;
    public final Set allowedChoices;

    public RemoteInputData(String resultKey, Bundle extras, Set allowedChoices) {
        this.resultKey = resultKey;
        this.extras = extras;
        this.allowedChoices = allowedChoices;
    }

    public static final class EditChoicesHelper {
        public static void disableEditChoicesBeforeSending(RemoteInput.Builder builder) {
            // Stops the user from editing suggested choices before the reply is sent.
            builder.setEditChoicesBeforeSending(RemoteInput.EDIT_CHOICES_BEFORE_SENDING_DISABLED);
        }
    }

    public static final class AllowDataTypeHelper {
        public static void setAllowDataType(RemoteInput.Builder builder, String dataType) {
            // The true flag allows the given MIME type as a data result, in addition to text.
            builder.setAllowDataType(dataType, true);
        }
    }
}
