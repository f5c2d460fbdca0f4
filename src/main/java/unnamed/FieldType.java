/*
 * Lists protobuf field kinds. Each is paired with a default value that the constructor discards,
 * so the constants hold no state.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import java.io.Serializable;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(0.0F),
    DOUBLE(0.0),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    FieldType(Serializable serializable) {}
}
