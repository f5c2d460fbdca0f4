/*
 * Serializable model with three optional strings, value equality and a kotlinx.serialization
 * serializer. deserialize collects the elements and a presence bitmask, then calls the bitmask
 * constructor, which nulls any field whose bit is clear. serialize writes a field only when it is
 * non-null or the encoder asks for defaults. The element order 0 to 2 (timeIconUrl, timeUnit,
 * priceHtml) is shared by the descriptor, the decoder loop and the encoder.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlinx.serialization.Serializable
public final class ProfileOverviewPriceItemRemote {
    public static final Companion Companion = new Companion();
    /**
     * All fields are final and may be null.
     */
    public final String timeIconUrl;
    public final String timeUnit;
    public final String priceHtml;

    /**
     * Bits 1, 2 and 4 of seen mark timeIconUrl, timeUnit and priceHtml as present, and a clear bit
     * forces null whatever argument was passed. For example, seen = 5 keeps timeIconUrl and
     * priceHtml and nulls timeUnit.
     */
    public ProfileOverviewPriceItemRemote(int seen, String timeIconUrl, String timeUnit, String priceHtml) {
        if ((seen & 1) == 0) {
            this.timeIconUrl = null;
        } else {
            this.timeIconUrl = timeIconUrl;
        }
        if ((seen & 2) == 0) {
            this.timeUnit = null;
        } else {
            this.timeUnit = timeUnit;
        }
        if ((seen & 4) == 0) {
            this.priceHtml = null;
        } else {
            this.priceHtml = priceHtml;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileOverviewPriceItemRemote)) {
            return false;
        }
        ProfileOverviewPriceItemRemote other = (ProfileOverviewPriceItemRemote) o;
        String otherTimeIconUrl = other.timeIconUrl;
        if (!Intrinsics.areEqual(this.timeIconUrl, otherTimeIconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(timeUnit, other.timeUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(priceHtml, other.priceHtml)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String timeIconUrl = this.timeIconUrl;
        int i = (timeIconUrl == null ? 0 : timeIconUrl.hashCode()) * 31;
        String timeUnit = this.timeUnit;
        int i1 = (i + (timeUnit == null ? 0 : timeUnit.hashCode())) * 31;
        String priceHtml = this.priceHtml;
        return i1 + (priceHtml != null ? priceHtml.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ToStringText.finish(new StringBuilder("ProfileOverviewPriceItemRemote(timeIconUrl=").append(timeIconUrl).append(", timeUnit=")
                .append(timeUnit).append(", priceHtml="), priceHtml, ")");
    }

    /**
     * No-arg constructor; all three fields are null.
     */
    public ProfileOverviewPriceItemRemote() {
        timeIconUrl = null;
        timeUnit = null;
        priceHtml = null;
    }

    /**
     * Serializer for this model, with one shared instance and one descriptor built in the static
     * block.
     */
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three optional elements with snake_case keys. These strings, not the Java field
            // names, are what is read and written.
            PluginGeneratedSerialDescriptor e = new PluginGeneratedSerialDescriptor("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewPriceItemRemote",
                    INSTANCE, 3);
            e.addElement("time_icon_url", true);
            e.addElement("time_unit", true);
            e.addElement("price_html", true);
            descriptor = e;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringModelSerializer strings = StringModelSerializer.INSTANCE;
            return new KSerializer[]{NullableSerializers.nullable(strings), NullableSerializers.nullable(strings),
                    NullableSerializers.nullable(strings)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor1 = descriptor;
            CompositeDecoder p = decoder.beginStructure(descriptor1);
            String s = null;
            int i = 1;
            int i1 = 0;
            String s1 = null;
            String s2 = null;
            // i is the loop flag and is cleared when the decoder signals the end.
            while (i != 0) {
                int i2 = p.decodeElementIndex(descriptor1);
                if (i2 != -1) {
                    if (i2 != 0) {
                        if (i2 != 1) {
                            if (i2 != 2) {
                                throw new UnknownFieldException(i2);
                            }
                            // The current local is passed as the previous value, so a repeated key
                            // is decoded with the earlier value available.
                            s2 = p.decodeNullableSerializableElement(descriptor1, 2, StringModelSerializer.INSTANCE, s2);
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
            // The structure is closed before the model is built from the locals and the mask.
            p.endStructure(descriptor1);
            return new ProfileOverviewPriceItemRemote(i1, s, s1, s2);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder n, Object o) {
            ProfileOverviewPriceItemRemote s = (ProfileOverviewPriceItemRemote) o;
            Intrinsics.checkNotNullParameter(n, "encoder");
            Intrinsics.checkNotNullParameter(s, "value");
            SerialDescriptor descriptor1 = descriptor;
            CompositeEncoder q = n.beginStructure(descriptor1);
            Companion companion = ProfileOverviewPriceItemRemote.Companion;
            // Each field is written when non-null or when shouldEncodeElementDefault returns true;
            // otherwise a null field is left out.
            if (q.shouldEncodeElementDefault(descriptor1, 0) || s.timeIconUrl != null) {
                q.encodeNullableSerializableElement(descriptor1, 0, StringModelSerializer.INSTANCE, s.timeIconUrl);
            }
            if (q.shouldEncodeElementDefault(descriptor1, 1) || s.timeUnit != null) {
                q.encodeNullableSerializableElement(descriptor1, 1, StringModelSerializer.INSTANCE, s.timeUnit);
            }
            if (q.shouldEncodeElementDefault(descriptor1, 2) || s.priceHtml != null) {
                q.encodeNullableSerializableElement(descriptor1, 2, StringModelSerializer.INSTANCE, s.priceHtml);
            }
            q.endStructure(descriptor1);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return new KSerializer<?>[0];
        }
    }

    /**
     * serializer always returns the shared Serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer<ProfileOverviewPriceItemRemote> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
