/*
 * Immutable key combining a non-empty name, two Formats, and a width and a height limit. The
 * constructor checks its arguments, and equals and hashCode use all five fields, so keys built
 * from equal values are interchangeable in hash maps and sets.
 */
package unnamed;

import android.text.TextUtils;

import androidx.media3.common.Format;

public final class RenditionKey {
    public final String name;
    public final Format encoding;
    public final Format format;
    public final int widthLimit;
    public final int heightLimit;

    public RenditionKey(String name, Format format, Format encoding, int widthLimit, int heightLimit) {
        // At least one of widthLimit and heightLimit must be 0; 0 and 720 passes, 1280 and 720
        // fails.
        boolean z = true;
        if (widthLimit != 0 && heightLimit != 0) {
            z = false;
        }
        Preconditions3.checkArgument(z);
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException();
        }
        this.name = name;
        // getClass throws NullPointerException for a null format, and likewise for encoding two
        // lines below.
        format.getClass();
        this.format = format;
        encoding.getClass();
        this.encoding = encoding;
        this.widthLimit = widthLimit;
        this.heightLimit = heightLimit;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Requires an exact class match rather than instanceof.
            if (RenditionKey.class == obj.getClass()) {
                RenditionKey renditionKey = (RenditionKey) obj;
                if (widthLimit == renditionKey.widthLimit && heightLimit == renditionKey.heightLimit && name.equals(renditionKey.name) && format.equals(renditionKey.format) && encoding.equals(renditionKey.encoding)) {
                    return z;
                }
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // Seeds with 527 and folds in the two limits with factor 31; limits 0 and 0 give (527 *
        // 31) * 31 = 506,447 before name, format and encoding are mixed in.
        int i = ((527 + widthLimit) * 31 + heightLimit) * 31;
        int nameHash = HashHelper.mix(name, i, 31);
        return (format.hashCode() + nameHash) * 31 + encoding.hashCode();
    }
}
