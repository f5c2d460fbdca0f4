/*
 * Stores a Tink keyset as hex text under a fixed name in shared preferences, either the app's
 * default file or one named at construction. Each write commits synchronously and reports failure
 * as IOException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

public final class SharedPrefKeysetWriter {
    public final SharedPreferences.Editor editor;
    public final String keysetName;

    public SharedPrefKeysetWriter(Context context, String keysetName, String prefFileName) {
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        this.keysetName = keysetName;
        // Uses the application context so the editor does not hold on to a shorter-lived context.
        Context applicationContext = context.getApplicationContext();
        if (prefFileName == null) {
            this.editor = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            // Mode 0 is Context.MODE_PRIVATE.
            this.editor = applicationContext.getSharedPreferences(prefFileName, 0).edit();
        }
    }

    public final void writeKeyset(com.google.crypto.tink.proto.Keyset keyset) throws IOException {
        String encoded = com.google.crypto.tink.subtle.Hex.encode(keyset.toByteArray());
        // commit, not apply, so the result is known; false means the keyset was not stored.
        if (!this.editor.putString(this.keysetName, encoded).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }
}
