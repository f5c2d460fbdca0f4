/*
 * Protobuf-lite message with an optional name and title, each tracked by a presence bit, and a
 * repeated list of items. Static helpers change an instance's fields directly, and the builder
 * reaches them through the shared default instance. The item list is copy-on-write: it is copied
 * into a modifiable list before the first addition. Framework operations are dispatched through k.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProtoMessageList extends GeneratedMessageLite<ProtoMessageList, ProtoMessageList.Builder> implements MessageLiteOrBuilder {
    private static final ProtoMessageList defaultInstance;
    private static volatile Parser<ProtoMessageList> defaultParser;
    /**
     * Bit 1 marks name as set and bit 2 marks title. Setting either to its default value still
     * sets the bit.
     */
    private int presenceBits;
    private int value_;
    private String name_ = "";
    private ProtobufList<ProtoListItem> items_ = (ProtobufList<ProtoListItem>) (ProtobufList) aU4.r;
    private String title_ = "";

    static {
        ProtoMessageList instance = new ProtoMessageList();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageList.class, instance);
    }

    public static void clearItems(ProtoMessageList mn) {
        // Resets to the same initial list the field starts with, so a later add copies it again.
        mn.items_ = (ProtobufList<ProtoListItem>) (ProtobufList) aU4.r;
    }

    public static void setTitle(ProtoMessageList mn, String str) {
        // Rejects null with a NullPointerException before the presence bit is touched.
        str.getClass();
        mn.presenceBits |= 2;
        mn.title_ = str;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.p();
    }

    public static ProtoMessageList getDefaultInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder(ProtoMessageList mn) {
        // The new builder starts from the default instance, then copies mn's fields into it.
        GeneratedMessageLite.Builder builder = defaultInstance.p();
        builder.h(mn);
        return (Builder) builder;
    }

    public static void setName(ProtoMessageList mn, String str) {
        str.getClass();
        // Marks name as present.
        mn.presenceBits |= 1;
        mn.name_ = str;
    }

    public static void addAllItems(ProtoMessageList mn, ArrayList arrayList) {
        ProtobufList<ProtoListItem> items = mn.items_;
        if (!items.isModifiable()) {
            // The shared list is never changed in place. It is copied with twice its size as
            // capacity, so 3 items give room for 6.
            mn.items_ = items.mutableCopyWithCapacity(items.size() << 1);
        }
        sQ4.g(mn.items_, arrayList);
    }

    public static void addItem(ProtoMessageList mn, ProtoListItem item) {
        ProtobufList<ProtoListItem> items = mn.items_;
        if (!items.isModifiable()) {
            mn.items_ = items.mutableCopyWithCapacity(items.size() << 1);
        }
        // Safe only after the copy above, which guarantees items_ is modifiable.
        mn.items_.add(item);
    }

    public final String getName() {
        return this.name_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final List<ProtoListItem> getItemsList() {
        // Returns the live list, so an add through the static helpers is visible through it.
        return this.items_;
    }

    public final boolean hasName() {
        // Tells an explicitly set name apart from the default.
        return (this.presenceBits & 1) != 0;
    }

    public final boolean hasTitle() {
        return (this.presenceBits & 2) != 0;
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object k(int i) {
        // The operation index is mapped through MethodSwitchMap before the switch, so case numbers
        // are not the raw argument.
        switch (MethodSwitchMap.values[i - 1]) {
            case 1:
                return new ProtoMessageList();
            case 2:
                return new Builder();
            case 3: {
                Object[] objArr = {"", "", ProtoListItem.class, "", "", "", FieldEnumVerifier.INSTANCE};
                ProtoMessageList protoMessageList = defaultInstance;
                return new RawMessageInfo(protoMessageList, "", objArr);
            }
            case 4:
                return defaultInstance;
            case 5: {
                // The parser is created lazily with double-checked locking. The field is volatile
                // so other threads see a fully built parser.
                Parser<ProtoMessageList> parser = defaultParser;
                if (parser == null) {
                    synchronized (ProtoMessageList.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.a<>();
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                // Any mapped value outside 1 to 7 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoMessageList, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ProtoMessageList.getDefaultInstance());
        }
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final ProtoListItem getFirstItem() {
        // Expects at least one item.
        return this.items_.get(0);
    }
}
