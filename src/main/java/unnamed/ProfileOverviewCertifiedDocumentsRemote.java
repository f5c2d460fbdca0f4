/*
 * Serializable model with seven optional fields: five strings, a ProfileOverviewBadgeRemote and a
 * list of ProfileOverviewCertifiedDocumentsItemRemote. It has value equality and a
 * kotlinx.serialization serializer. deserialize gathers elements into locals plus a presence
 * bitmask, then calls the bitmask constructor, which keeps a value only when its bit is set. The
 * static serializers array supplies the list serializer at slot 6, and childSerializers,
 * deserialize and serialize all use it. serialize writes a field only when it is non-null or the
 * encoder asks for defaults.
 */
package unnamed;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlinx.serialization.Serializable
public final class ProfileOverviewCertifiedDocumentsRemote {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 6 is filled, with a list serializer whose items may
     * be null; the other slots are null because those elements take their serializers directly.
     */
    @JvmField
    public static final KSerializer<Object>[] serializers = new KSerializer[]{null, null, null, null, null, null,
            new ArrayListSerializer<>(NullableSerializers.nullable(ProfileOverviewCertifiedDocumentsItemRemote.Companion.serializer()))};
    /**
     * All fields are final and set only by the two constructors.
     */
    public final String id;
    public final String editUrl;
    public final String title;
    public final String description;
    public final String descriptionSubtle;
    public final ProfileOverviewBadgeRemote badge;
    public final List<ProfileOverviewCertifiedDocumentsItemRemote> items;

    /**
     * Bit n of seen (1, 2, 4, up to 0x40) marks element n as present in the input, and a clear bit
     * forces that field to null whatever argument was passed. For example, seen = 0x44 keeps title
     * and items and nulls the other five.
     */
    public ProfileOverviewCertifiedDocumentsRemote(int seen, String id, String editUrl, String title, String description,
            String descriptionSubtle, ProfileOverviewBadgeRemote badge, List items) {
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.editUrl = null;
        } else {
            this.editUrl = editUrl;
        }
        if ((seen & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 0x10) == 0) {
            this.descriptionSubtle = null;
        } else {
            this.descriptionSubtle = descriptionSubtle;
        }
        if ((seen & 0x20) == 0) {
            this.badge = null;
        } else {
            this.badge = badge;
        }
        if ((seen & 0x40) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileOverviewCertifiedDocumentsRemote)) {
            return false;
        }
        ProfileOverviewCertifiedDocumentsRemote other = (ProfileOverviewCertifiedDocumentsRemote) o;
        String otherId = other.id;
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(editUrl, other.editUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(descriptionSubtle, other.descriptionSubtle)) {
            return false;
        }
        if (!Intrinsics.areEqual(badge, other.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        String id = this.id;
        int i1 = (id == null ? 0 : id.hashCode()) * 31;
        String editUrl = this.editUrl;
        int i2 = (i1 + (editUrl == null ? 0 : editUrl.hashCode())) * 31;
        String title = this.title;
        int i3 = (i2 + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int i4 = (i3 + (description == null ? 0 : description.hashCode())) * 31;
        String descriptionSubtle = this.descriptionSubtle;
        int i5 = (i4 + (descriptionSubtle == null ? 0 : descriptionSubtle.hashCode())) * 31;
        ProfileOverviewBadgeRemote badge = this.badge;
        int i6 = (i5 + (badge == null ? 0 : badge.hashCode())) * 31;
        List<ProfileOverviewCertifiedDocumentsItemRemote> items = this.items;
        return i6 + (items != null ? items.hashCode() : i);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("ProfileOverviewCertifiedDocumentsRemote(id=").append(id).append(", editUrl=")
                .append(editUrl).append(", title=").append(title).append(", description=").append(description)
                .append(", descriptionSubtle=").append(descriptionSubtle).append(", badge=").append(badge).append(", items="), items, ")");
    }

    /**
     * No-arg constructor; every field is null.
     */
    public ProfileOverviewCertifiedDocumentsRemote() {
        id = null;
        editUrl = null;
        title = null;
        description = null;
        descriptionSubtle = null;
        badge = null;
        items = null;
    }

    /**
     * Serializer for this model. Element indices 0 to 6 follow field order, and the serial names
     * use snake_case (edit_url, description_subtle) while the Java fields use camelCase.
     */
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements, each marked optional. These strings are the keys read and written,
            // so changing one changes the wire format but renaming a Java field does not.
            PluginGeneratedSerialDescriptor e = new PluginGeneratedSerialDescriptor("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewCertifiedDocumentsRemote",
                    INSTANCE, 7);
            e.addElement("id", true);
            e.addElement("edit_url", true);
            e.addElement("title", true);
            e.addElement("description", true);
            e.addElement("description_subtle", true);
            e.addElement("badge", true);
            e.addElement("items", true);
            descriptor = e;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = ProfileOverviewCertifiedDocumentsRemote.serializers;
            StringModelSerializer strings = StringModelSerializer.INSTANCE;
            return new KSerializer[]{NullableSerializers.nullable(strings), NullableSerializers.nullable(strings),
                    NullableSerializers.nullable(strings), NullableSerializers.nullable(strings), NullableSerializers.nullable(strings),
                    NullableSerializers.nullable(ProfileOverviewBadgeRemote.Companion.serializer()), NullableSerializers.nullable(serializers[6])};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder p = decoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = ProfileOverviewCertifiedDocumentsRemote.serializers;
            int i = 0;
            String s = null;
            String s1 = null;
            String s2 = null;
            String s3 = null;
            String s4 = null;
            ProfileOverviewBadgeRemote badge = null;
            List list = null;
            int i1 = 1;
            // i1 is the loop flag and is cleared when the decoder signals the end.
            while (i1 != 0) {
                int i2 = p.decodeElementIndex(descriptor);
                switch (i2) {
                    case -1:
                        i1 = 0;
                        continue;
                    case 0:
                        s = p.decodeNullableSerializableElement(descriptor, 0, StringModelSerializer.INSTANCE, s);
                        i |= 1;
                        continue;
                    case 1:
                        s1 = p.decodeNullableSerializableElement(descriptor, 1, StringModelSerializer.INSTANCE, s1);
                        i |= 2;
                        continue;
                    case 2:
                        s2 = p.decodeNullableSerializableElement(descriptor, 2, StringModelSerializer.INSTANCE, s2);
                        i |= 4;
                        continue;
                    case 3:
                        s3 = p.decodeNullableSerializableElement(descriptor, 3, StringModelSerializer.INSTANCE, s3);
                        i |= 8;
                        continue;
                    case 4:
                        s4 = p.decodeNullableSerializableElement(descriptor, 4, StringModelSerializer.INSTANCE, s4);
                        i |= 0x10;
                        continue;
                    case 5:
                        badge = p.decodeNullableSerializableElement(descriptor, 5, ProfileOverviewBadgeRemote.Companion.serializer(), badge);
                        i |= 0x20;
                        continue;
                    case 6:
                        // The cast is needed because serializers[6] is typed KSerializer<Object>.
                        list = (List) p.decodeNullableSerializableElement(descriptor, 6, serializers[6], list);
                        i |= 0x40;
                        continue;
                    default:
                        throw new UnknownFieldException(i2);
                }
            }
            // The structure is closed before the model is built from the collected locals and the
            // mask.
            p.endStructure(descriptor);
            return new ProfileOverviewCertifiedDocumentsRemote(i, s, s1, s2, s3, s4, badge, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder n, Object o) {
            ProfileOverviewCertifiedDocumentsRemote r = (ProfileOverviewCertifiedDocumentsRemote) o;
            Intrinsics.checkNotNullParameter(n, "encoder");
            Intrinsics.checkNotNullParameter(r, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder q = n.beginStructure(descriptor);
            Companion companion = ProfileOverviewCertifiedDocumentsRemote.Companion;
            // Each element is written when non-null or when shouldEncodeElementDefault returns
            // true. When it returns false, a model with only title set produces a single title
            // entry.
            if (q.shouldEncodeElementDefault(descriptor, 0) || r.id != null) {
                q.encodeNullableSerializableElement(descriptor, 0, StringModelSerializer.INSTANCE, r.id);
            }
            if (q.shouldEncodeElementDefault(descriptor, 1) || r.editUrl != null) {
                q.encodeNullableSerializableElement(descriptor, 1, StringModelSerializer.INSTANCE, r.editUrl);
            }
            if (q.shouldEncodeElementDefault(descriptor, 2) || r.title != null) {
                q.encodeNullableSerializableElement(descriptor, 2, StringModelSerializer.INSTANCE, r.title);
            }
            if (q.shouldEncodeElementDefault(descriptor, 3) || r.description != null) {
                q.encodeNullableSerializableElement(descriptor, 3, StringModelSerializer.INSTANCE, r.description);
            }
            if (q.shouldEncodeElementDefault(descriptor, 4) || r.descriptionSubtle != null) {
                q.encodeNullableSerializableElement(descriptor, 4, StringModelSerializer.INSTANCE, r.descriptionSubtle);
            }
            if (q.shouldEncodeElementDefault(descriptor, 5) || r.badge != null) {
                q.encodeNullableSerializableElement(descriptor, 5, ProfileOverviewBadgeRemote.Companion.serializer(), r.badge);
            }
            if (q.shouldEncodeElementDefault(descriptor, 6) || r.items != null) {
                // The list goes through the same serializers[6] that deserialize uses, so both
                // directions treat items alike.
                q.encodeNullableSerializableElement(descriptor, 6, ProfileOverviewCertifiedDocumentsRemote.serializers[6], r.items);
            }
            q.endStructure(descriptor);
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
        public final KSerializer<ProfileOverviewCertifiedDocumentsRemote> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
