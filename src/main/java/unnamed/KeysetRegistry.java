/*
 * Process-wide registry that keeps key managers, factories, provider holders and key types in one
 * SerializationTable, and looks up parsers for ProtoKeyRecord values. Readers take the current
 * table from an AtomicReference, and each register method replaces that table with a rebuilt one
 * that has the new entry added.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class KeysetRegistry {
    public static final KeysetRegistry INSTANCE = new KeysetRegistry();
    /**
     * This class only ever swaps the whole table and never edits it in place, so a reader works on
     * whichever table it fetched.
     */
    public final AtomicReference<SerializationTable> registry;

    public KeysetRegistry() {
        final SerializationTable.Builder builder = new SerializationTable.Builder();
        this.registry = new AtomicReference<>(new SerializationTable(builder));
    }

    /**
     * A parser registered under ProtoKeyRecord.class and the record's typeId is used first. If
     * none exists, the record is wrapped in EnumStateHandler, and a GeneralSecurityException from
     * that wrapping is rethrown as InternalCryptoError.
     */
    public final ParsedKey parseKey(final ProtoKeyRecord obj) throws GeneralSecurityException {
        final SerializationTable table = this.registry.get();
        table.getClass();
        final ByteSequence typeId = obj.typeId;
        final SerializationTable.ParserKey parserKey = new SerializationTable.ParserKey(ProtoKeyRecord.class, typeId);
        if (table.keyParsers.containsKey(parserKey)) {
            // The second lookup reads the registry again; if the entry is missing there, it throws
            // a GeneralSecurityException naming the parser key.
            final SerializationTable table2 = this.registry.get();
            table2.getClass();
            final SerializationTable.ParserKey parserKey2 = new SerializationTable.ParserKey(ProtoKeyRecord.class, typeId);
            if (table2.keyParsers.containsKey(parserKey2)) {
                return ((KeyParserEntry) table2.keyParsers.get(parserKey2)).parse(obj);
            }
            throw new GeneralSecurityException("No Key Parser for requested key type " + parserKey2 + " available");
        }
        try {
            return new EnumStateHandler(obj);
        }
        catch (GeneralSecurityException cause) {
            throw new InternalCryptoError("Creating a LegacyProtoKey failed", cause);
        }
    }

    /**
     * synchronized stops two registrations from copying the same table and one losing the other's
     * entry; if the builder throws, the current table stays in place. The same holds for each
     * register method below.
     */
    public final synchronized void registerKeyManager(final KeyManagerSpec keyManager) throws GeneralSecurityException {
        final SerializationTable.Builder builder = new SerializationTable.Builder(this.registry.get());
        builder.addKeyManager(keyManager);
        this.registry.set(new SerializationTable(builder));
    }

    public final synchronized void registerKeyManagerFactory(final KeyManagerFactorySpec keyManagerFactory) throws GeneralSecurityException {
        final SerializationTable.Builder builder = new SerializationTable.Builder(this.registry.get());
        builder.addKeyManagerFactory(keyManagerFactory);
        this.registry.set(new SerializationTable(builder));
    }

    public final synchronized void registerProviderHolder(final ProviderHolder providerHolder) throws GeneralSecurityException {
        final SerializationTable.Builder builder = new SerializationTable.Builder(this.registry.get());
        builder.addProviderHolder(providerHolder);
        this.registry.set(new SerializationTable(builder));
    }

    public final synchronized void registerKeyType(final KeyTypeSpec keyType) throws GeneralSecurityException {
        final SerializationTable.Builder builder = new SerializationTable.Builder(this.registry.get());
        builder.addKeyType(keyType);
        this.registry.set(new SerializationTable(builder));
    }
}
