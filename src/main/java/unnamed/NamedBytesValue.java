/*
 * A value holder that pairs a name, a byte array and a payload type. Equality and hashing use all
 * three, and the bytes are compared by content. Equality is open to any Qh4, not just this class.
 */
package unnamed;

import java.util.Arrays;

public final class NamedBytesValue extends Qh4 {
    public final String name;
    /**
     * The array is kept as given, not copied. If a caller changes it afterwards, equality and the
     * hash change too.
     */
    public final byte[] bytes;
    public final AN2 payloadType;

    public NamedBytesValue(String name, byte[] bytes, AN2 payloadType) {
        this.name = name;
        this.bytes = bytes;
        this.payloadType = payloadType;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        byte[] otherBytes = null;
        if (obj == this) {
            return true;
        }
        // Any Qh4 can be equal to this object. The other side is read through a(), b() and c(), so
        // the same content in another implementation compares equal.
        if (obj instanceof Qh4) {
            Qh4 other = (Qh4) obj;
            String otherName = other.a();
            if (name.equals(otherName)) {
                boolean equal;
                // For another NamedBytesValue the array field is read directly; otherwise b()
                // supplies it. Either way, Arrays.equals compares the contents.
                if (other instanceof NamedBytesValue) {
                    NamedBytesValue bytesOther = (NamedBytesValue) other;
                    otherBytes = bytesOther.bytes;
                    equal = Arrays.equals(bytes, otherBytes);
                } else {
                    otherBytes = other.b();
                    equal = Arrays.equals(bytes, otherBytes);
                }
                if (equal) {
                    AN2 otherPayload = other.c();
                    if (payloadType.equals(otherPayload)) {
                        return result;
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        // Reached when the names match but the bytes or the payload type differ.
        return false;
    }

    @Override
    public final byte[] b() {
        return bytes;
    }

    @Override
    public final String a() {
        return name;
    }

    @Override
    public final AN2 c() {
        return payloadType;
    }

    @Override
    public final int hashCode() {
        // Each part's hash is mixed in turn by XOR with 1000003 and multiplication by 1000003.
        // Equal content gives equal hashes, which matches equals().
        return ((name.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(bytes)) * 1000003 ^ payloadType.hashCode();
    }
}
