/*
 * GeneratedMessageLite message with four repeated fields: two lists of longs and two lists of
 * nested messages, ProtoMessage and ProtoEntry. Each list starts as a shared empty constant. The
 * static add-all helpers swap in a mutable copy before appending, and the clear helpers point the
 * field back at the empty constant. dynamicMethod answers the runtime's requests for a new
 * instance, builder, message info, the default instance, the parser and more. It picks the answer
 * by looking the request number up in CN4.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListsMessage extends GeneratedMessageLite<ListsMessage, ListsMessage.Builder> implements MessageLiteOrBuilder {
    private static final ListsMessage defaultInstance;
    private static volatile Parser<ListsMessage> parser;
    /**
     * The four lists start as shared empty constants. The add-all helpers replace a non-mutable
     * list with a mutable copy before adding, so elements are appended to the copy rather than the
     * shared constant.
     */
    private LongList secondLongs = LongArrayList.EMPTY;
    private MessageList<ProtoEntry> secondItems = (MessageList) MessageArrayList.EMPTY;
    private LongList firstLongs = LongArrayList.EMPTY;
    private MessageList<ProtoMessage> firstItems = (MessageList) MessageArrayList.EMPTY;

    public static final class Builder extends GeneratedMessageLite.BaseBuilder<ListsMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ListsMessage.getDefaultInstance());
        }
    }

    static {
        // Builds the single default instance and registers it with GeneratedMessageLite under this
        // class.
        ListsMessage instance = new ListsMessage();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ListsMessage.class, instance);
    }

    /**
     * Reassigns rather than clearing in place, so a list obtained from a getter earlier keeps its
     * elements.
     */
    public static void clearSecondItems(ListsMessage message) {
        message.secondItems = (MessageList) MessageArrayList.EMPTY;
    }

    public static void addAllSecondItems(ListsMessage message, List list) {
        MessageList<ProtoEntry> items = message.secondItems;
        // The copy gets twice the current size as capacity; e.g. 3 items give capacity 6, and an
        // empty list gives 0.
        if (!items.isModifiable()) {
            int size = items.size();
            message.secondItems = items.mutableCopyWithCapacity(size << 1);
        }
        MessageLiteBase.addAll(message.secondItems, list);
    }

    public static void clearFirstLongs(ListsMessage message) {
        message.firstLongs = LongArrayList.EMPTY;
    }

    public static void addAllFirstLongs(ListsMessage message, List list) {
        LongList longs = message.firstLongs;
        // The field must be a LongArrayList, since it is cast to MutableListBase to read isMutable
        // and to LongArrayList to copy it; a 4-element list becomes a copy with capacity 8.
        if (!((MutableListBase) longs).isMutable) {
            LongArrayList arrayList = (LongArrayList) longs;
            message.firstLongs = arrayList.mutableCopyWithCapacity(arrayList.count << 1);
        }
        MessageLiteBase.addAll(message.firstLongs, list);
    }

    /**
     * The builder is created from the default instance.
     */
    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public static ListsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void clearFirstItems(ListsMessage message) {
        message.firstItems = (MessageList) MessageArrayList.EMPTY;
    }

    public static void addAllFirstItems(ListsMessage message, ArrayList list) {
        MessageList<ProtoMessage> items = message.firstItems;
        if (!items.isModifiable()) {
            int size = items.size();
            message.firstItems = items.mutableCopyWithCapacity(size << 1);
        }
        MessageLiteBase.addAll(message.firstItems, list);
    }

    public static void clearSecondLongs(ListsMessage message) {
        message.secondLongs = LongArrayList.EMPTY;
    }

    public static void addAllSecondLongs(ListsMessage message, List list) {
        LongList longs = message.secondLongs;
        if (!((MutableListBase) longs).isMutable) {
            LongArrayList arrayList = (LongArrayList) longs;
            message.secondLongs = arrayList.mutableCopyWithCapacity(arrayList.count << 1);
        }
        MessageLiteBase.addAll(message.secondLongs, list);
    }

    /**
     * Returns the same instance as getDefaultInstance.
     */
    public static ListsMessage getDefaultInstanceAlias() {
        return defaultInstance;
    }

    public final int getFirstItemCount() {
        return this.firstItems.size();
    }

    public final int getFirstLongCount() {
        return ((LongArrayList) this.firstLongs).size();
    }

    public final int getSecondItemCount() {
        return this.secondItems.size();
    }

    public final int getSecondLongCount() {
        return ((LongArrayList) this.secondLongs).size();
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int i) {
        // The raw i is mapped through CN4.a, so the case labels are not the values callers pass
        // in.
        switch (CN4.a[i - 1]) {
            case 1:
                return new ListsMessage();
            case 2:
                return new Builder();
            case 3:
                // Message info built from the default instance and an object array naming the
                // ProtoMessage and ProtoEntry classes.
                return new RawMessageInfo2(defaultInstance, "", new Object[]{"", "", "", ProtoMessage.class, "", ProtoEntry.class});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked lazy creation: the volatile field is read once into a local, then
                // read again under the class lock, so racing threads end up sharing one parser.
                Parser localParser = parser;
                if (localParser == null) {
                    synchronized (ListsMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultParser<>();
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The getters return the live list, not a copy. A later add-all may replace the field with a
     * new list, so a reference held from before can go stale.
     */
    public final MessageList getFirstItems() {
        return this.firstItems;
    }

    public final List<Long> getFirstLongs() {
        return this.firstLongs;
    }

    public final MessageList getSecondItems() {
        return this.secondItems;
    }

    public final List<Long> getSecondLongs() {
        return this.secondLongs;
    }
}
