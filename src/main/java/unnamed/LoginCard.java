/*
 * Serializable model with three optional strings and one optional Boolean, value-based
 * equals/hashCode/toString and a kotlinx.serialization serializer. Companion.serializer hands out
 * the single Serializer, whose descriptor is built once in a static block. deserialize records
 * which element indices it saw in a bitmask and nulls every field that was absent. serialize skips
 * null fields unless the encoder asks for defaults.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Every field defaults to null, and the serializer treats a null field as absent.
 */
@kotlinx.serialization.Serializable(with = LoginCard.Serializer.class)
public final class LoginCard {
    public static final Companion Companion = new Companion();
    public String buttonLogin;
    public String buttonRegister;
    public Boolean enabled;
    public String text;

    /**
     * No-arg constructor; all four fields start as null.
     */
    public LoginCard() {
        buttonLogin = null;
        buttonRegister = null;
        enabled = null;
        text = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginCard)) {
            return false;
        }
        LoginCard other = (LoginCard) o;
        String otherButtonLogin = other.buttonLogin;
        if (!Intrinsics.areEqual(this.buttonLogin, otherButtonLogin)) {
            return false;
        }
        if (!Intrinsics.areEqual(buttonRegister, other.buttonRegister)) {
            return false;
        }
        if (!Intrinsics.areEqual(enabled, other.enabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String buttonLogin = this.buttonLogin;
        int i = (buttonLogin == null ? 0 : buttonLogin.hashCode()) * 31;
        String buttonRegister = this.buttonRegister;
        int i1 = (i + (buttonRegister == null ? 0 : buttonRegister.hashCode())) * 31;
        Boolean enabled = this.enabled;
        int i2 = (i1 + (enabled == null ? 0 : enabled.hashCode())) * 31;
        String text = this.text;
        return i2 + (text != null ? text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ToStringText.finish(new StringBuilder("LoginCard(buttonLogin=").append(buttonLogin).append(", buttonRegister=").append(buttonRegister)
                .append(", enabled=").append(enabled).append(", text="), text, ")");
    }

    /**
     * Assigns nothing, so fields keep Java's default null; deserialize uses it and then sets every
     * field itself.
     */
    public LoginCard(int i) {}

    /**
     * Serializer for LoginCard. Element order 0 to 3 (buttonLogin, buttonRegister, enabled, text)
     * is shared by the descriptor, childSerializers, deserialize and serialize, and these must
     * stay in step.
     */
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class Serializer implements GeneratedSerializer<LoginCard> {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Four elements, each marked optional, so a key missing from the input is not an
            // error.
            PluginGeneratedSerialDescriptor e = new PluginGeneratedSerialDescriptor("de.talrato.profis.partner.core.appdata.network.models.data.LoginCard", INSTANCE, 4);
            e.addElement("buttonLogin", true);
            e.addElement("buttonRegister", true);
            e.addElement("enabled", true);
            e.addElement("text", true);
            descriptor = e;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringModelSerializer strings = StringModelSerializer.INSTANCE;
            return new KSerializer[]{NullableSerializers.nullable(strings), NullableSerializers.nullable(strings),
                    NullableSerializers.nullable(BooleanSerializer.INSTANCE), NullableSerializers.nullable(strings)};
        }

        @Override
        public final LoginCard deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor1 = descriptor;
            CompositeDecoder p = decoder.beginStructure(descriptor1);
            int i = 1;
            int i1 = 0;
            String s = null;
            String s1 = null;
            Boolean b1 = null;
            String s2 = null;
            // i works as the loop flag and is cleared when the decoder signals the end.
            while (i != 0) {
                int i2 = p.decodeElementIndex(descriptor1);
                if (i2 != -1) {
                    if (i2 != 0) {
                        if (i2 != 1) {
                            if (i2 != 2) {
                                if (i2 != 3) {
                                    throw new UnknownFieldException(i2);
                                }
                                // The current local is passed as the previous value, so a repeated
                                // key is decoded with the earlier value available.
                                s2 = p.decodeNullableSerializableElement(descriptor1, 3, StringModelSerializer.INSTANCE, s2);
                                i1 |= 8;
                                continue;
                            }
                            b1 = p.decodeNullableSerializableElement(descriptor1, 2, BooleanSerializer.INSTANCE, b1);
                            i1 |= 4;
                            continue;
                        }
                        s1 = p.decodeNullableSerializableElement(descriptor1, 1, StringModelSerializer.INSTANCE, s1);
                        i1 |= 2;
                        continue;
                    }
                    s = p.decodeNullableSerializableElement(descriptor1, 0, StringModelSerializer.INSTANCE, s);
                    i1 |= 1;
                    continue;
                }
                i = 0;
            }
            // endStructure runs after the loop, once every element has been consumed.
            p.endStructure(descriptor1);
            LoginCard t = new LoginCard(0);
            // A clear bit means the key never appeared, so the field is set to null explicitly.
            if ((i1 & 1) == 0) {
                t.buttonLogin = null;
            } else {
                t.buttonLogin = s;
            }
            if ((i1 & 2) == 0) {
                t.buttonRegister = null;
            } else {
                t.buttonRegister = s1;
            }
            if ((i1 & 4) == 0) {
                t.enabled = null;
            } else {
                t.enabled = b1;
            }
            if ((i1 & 8) == 0) {
                t.text = null;
            } else {
                t.text = s2;
            }
            return t;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder n, LoginCard t) {
            Intrinsics.checkNotNullParameter(n, "encoder");
            Intrinsics.checkNotNullParameter(t, "value");
            SerialDescriptor descriptor1 = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder q = n.beginStructure(descriptor1);
            Companion companion = LoginCard.Companion;
            if (q.shouldEncodeElementDefault(descriptor1, 0) || t.buttonLogin != null) {
                q.encodeNullableSerializableElement(descriptor1, 0, StringModelSerializer.INSTANCE, t.buttonLogin);
            }
            if (q.shouldEncodeElementDefault(descriptor1, 1) || t.buttonRegister != null) {
                q.encodeNullableSerializableElement(descriptor1, 1, StringModelSerializer.INSTANCE, t.buttonRegister);
            }
            if (q.shouldEncodeElementDefault(descriptor1, 2) || t.enabled != null) {
                q.encodeNullableSerializableElement(descriptor1, 2, BooleanSerializer.INSTANCE, t.enabled);
            }
            if (q.shouldEncodeElementDefault(descriptor1, 3) || t.text != null) {
                q.encodeNullableSerializableElement(descriptor1, 3, StringModelSerializer.INSTANCE, t.text);
            }
            q.endStructure(descriptor1);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }
    }

    /**
     * Callers obtain the serializer here; serializer always returns the shared
     * Serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer<LoginCard> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
