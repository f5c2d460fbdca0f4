/*
 * Protobuf-lite message with a boolean flag and four repeated submessage lists: entries and
 * history hold Entry items, details holds Cell items and extras holds Label items. Each of the
 * four message classes follows one pattern: a static initializer creates and registers its default
 * instance, and dynamicMethod serves new instances, builders, message info, that default and a
 * lazily created parser. Int-coded fields of Entry and Cell are read through accessors that never
 * return 0.
 */
package unnamed;

import java.util.List;

public final class ProfileMessage extends GeneratedMessageLite<ProfileMessage, ProfileMessage.Builder> implements MessageLiteOrBuilder {
    private static final ProfileMessage DEFAULT_INSTANCE;
    private static volatile Parser<ProfileMessage> PARSER;
    private int bitField0_;
    private boolean enabled_;
    /**
     * All four lists start as the shared empty list, so a new or default message reports every
     * list as empty.
     */
    private ProtobufList<Entry> entries_ = (ProtobufList<Entry>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    private ProtobufList<Cell> details_ = (ProtobufList<Cell>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    private ProtobufList<Label> extras_ = (ProtobufList<Label>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    private ProtobufList<Entry> history_ = (ProtobufList<Entry>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    /**
     * Nested message with two int-coded fields; kind_ is remapped by getKind and size_ through
     * ProfileValueType.
     */
    public static final class Entry extends GeneratedMessageLite<Entry, Entry.Builder> implements MessageLiteOrBuilder {
        private static final Entry DEFAULT_INSTANCE;
        private static volatile Parser<Entry> PARSER;
        private int bitField0_;
        private int size_;
        private int kind_;

        public final int getKind() {
            // Stored numbers shift up by one: 1 returns 2, 2 returns 3, and 0 or any other value
            // falls back to 1.
            switch (this.kind_) {
                case 1:
                    return 2;
                case 2:
                    return 3;
                default:
                    return 1;
            }
        }

        public final int getSize() {
            // A 0 from ProfileValueType.fromNumber is replaced by 1, so callers get a nonzero
            // result; a size_ that maps to 2 returns 2 unchanged.
            int size = ProfileValueType.fromNumber(this.size_);
            return size == 0 ? 1 : size;
        }

        @Override
        public final Object dynamicMethod(int i) {
            // The argument is 1-based and indexes the shared ProfileMessageInvokeMap.ORDINALS
            // table; an ordinal outside 1 to 7 throws UnsupportedOperationException.
            switch (ProfileMessageInvokeMap.ORDINALS[i - 1]) {
                case 1:
                    return new Entry();
                case 2:
                    return new Builder(DEFAULT_INSTANCE);
                case 3:
                    // The message-info array carries ProfileValueTypeVerifier and
                    // EntryKindVerifier, the same two types that getSize and getKind rely on.
                    Object[] objects = {"", "", ProfileValueTypeVerifier.INSTANCE, "", EntryKindVerifier.INSTANCE};
                    Entry entry = DEFAULT_INSTANCE;
                    return new RawMessageInfo2(entry, "", objects);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<Entry> parser = PARSER;
                    if (parser == null) {
                        // The volatile PARSER is reread under the Entry.class lock, so racing
                        // first calls publish a single parser.
                        synchronized (Entry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    // Ordinal 6 answers with byte 1 and ordinal 7 with null, whatever the message
                    // holds.
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Runs once at class load, so DEFAULT_INSTANCE is registered before any dynamicMethod
            // call can return it.
            Entry entry = new Entry();
            DEFAULT_INSTANCE = entry;
            GeneratedMessageLite.registerDefaultInstance(Entry.class, entry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Entry, Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite message) {
                super(message);
            }
        }
    }

    /**
     * Nested message holding row and column numbers, each mapped through ProfileValueType like
     * Entry.size_.
     */
    public static final class Cell extends GeneratedMessageLite<Cell, Cell.Builder> implements MessageLiteOrBuilder {
        private static final Cell DEFAULT_INSTANCE;
        private static volatile Parser<Cell> PARSER;
        private int bitField0_;
        private int columns_;
        private int rows_;

        public final int getRows() {
            // Same rule as Entry.getSize: a mapped 0 becomes 1, any other mapped value passes
            // through.
            int rows = ProfileValueType.fromNumber(this.rows_);
            return rows == 0 ? 1 : rows;
        }

        public final int getColumns() {
            int columns = ProfileValueType.fromNumber(this.columns_);
            return columns == 0 ? 1 : columns;
        }

        @Override
        public final Object dynamicMethod(int i) {
            // Same dispatch table as Entry; only the instance type, lock class and message-info
            // objects differ.
            switch (ProfileMessageInvokeMap.ORDINALS[i - 1]) {
                case 1:
                    return new Cell();
                case 2:
                    return new Builder(DEFAULT_INSTANCE);
                case 3:
                    // Each of Cell's two int fields gets a ProfileValueTypeVerifier, matching the
                    // mapping done by getRows and getColumns.
                    Object[] objects = {"", "", ProfileValueTypeVerifier.INSTANCE, "", ProfileValueTypeVerifier.INSTANCE};
                    Cell cell = DEFAULT_INSTANCE;
                    return new RawMessageInfo2(cell, "", objects);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<Cell> parser = PARSER;
                    if (parser == null) {
                        synchronized (Cell.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Cell cell = new Cell();
            DEFAULT_INSTANCE = cell;
            GeneratedMessageLite.registerDefaultInstance(Cell.class, cell);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Cell, Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite message) {
                super(message);
            }
        }
    }

    /**
     * Nested message with two string fields, both starting as an empty string; only label_ has an
     * accessor here.
     */
    public static final class Label extends GeneratedMessageLite<Label, Label.Builder> implements MessageLiteOrBuilder {
        private static final Label DEFAULT_INSTANCE;
        private static volatile Parser<Label> PARSER;
        private int bitField0_;
        private String label_ = "";
        private String value_ = "";

        public final String getLabel() {
            return this.label_;
        }

        @Override
        public final Object dynamicMethod(int i) {
            switch (ProfileMessageInvokeMap.ORDINALS[i - 1]) {
                case 1:
                    return new Label();
                case 2:
                    return new Builder(DEFAULT_INSTANCE);
                case 3:
                    // Unlike Entry and Cell, no classes or verifiers are passed in this array.
                    Object[] objects = {"", "", ""};
                    Label label = DEFAULT_INSTANCE;
                    return new RawMessageInfo2(label, "", objects);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    Parser<Label> parser = PARSER;
                    if (parser == null) {
                        synchronized (Label.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Label label = new Label();
            DEFAULT_INSTANCE = label;
            GeneratedMessageLite.registerDefaultInstance(Label.class, label);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Label, Builder> implements MessageLiteOrBuilder {
            public Builder(GeneratedMessageLite message) {
                super(message);
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProfileMessage, Builder> implements MessageLiteOrBuilder {
        public Builder(GeneratedMessageLite message) {
            super(message);
        }
    }

    /**
     * Returns the backing list itself; like the other list getters, no copy is made.
     */
    public final ProtobufList getExtras() {
        return this.extras_;
    }

    public static ProfileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasHeader() {
        // Tests bit 0 of bitField0_: a value of 3 gives true, 2 gives false.
        return (this.bitField0_ & 1) != 0;
    }

    public final List<Entry> getEntries() {
        return this.entries_;
    }

    public final List<Cell> getDetails() {
        return this.details_;
    }

    public final List<Entry> getHistory() {
        return this.history_;
    }

    // Dispatches the message operation selected by the invoke ordinal.
    @Override
    public final Object dynamicMethod(int i) {
        // All four classes read the same ORDINALS table; only this outer case 3 lists submessage
        // classes.
        switch (ProfileMessageInvokeMap.ORDINALS[i - 1]) {
            case 1:
                return new ProfileMessage();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                // The class objects follow declaration order, Entry, Cell, Label, then Entry
                // again, matching the element types of entries_, details_, extras_ and history_.
                Object[] objects = {"", "", Entry.class, "", Cell.class, "", Label.class, "", "", Entry.class};
                ProfileMessage profileMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo2(profileMessage, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<ProfileMessage> parser = PARSER;
                if (parser == null) {
                    // Same double-checked locking as the nested classes, here locked on
                    // ProfileMessage.class.
                    synchronized (ProfileMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean getEnabled() {
        // Plain field read; the default instance reports false.
        return this.enabled_;
    }

    static {
        // Runs at class load; each nested class registers its own default in its own static
        // initializer.
        ProfileMessage profileMessage = new ProfileMessage();
        DEFAULT_INSTANCE = profileMessage;
        GeneratedMessageLite.registerDefaultInstance(ProfileMessage.class, profileMessage);
    }
}
