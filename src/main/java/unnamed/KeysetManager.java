/*
 * Edits a keyset held in a protobuf builder: new keys get a random id not already present, are
 * marked enabled, and can be added and promoted to primary. Every method is synchronized on the
 * manager and nested calls re-enter the same lock, so rotate's draw-id, add and set-primary steps
 * run as one unit relative to other callers of this manager. getKeysetHandle builds a handle from
 * whatever the builder holds at that moment.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.security.GeneralSecurityException;
import java.util.Iterator;

public final class KeysetManager {
    public final KeysetData.Builder keysetBuilder;

    public KeysetManager(KeysetData.Builder keysetBuilder) {
        this.keysetBuilder = keysetBuilder;
    }

    @Deprecated
    public final synchronized void rotate(KeyTemplate keyTemplate) throws GeneralSecurityException {
        KeysetData.Key key = createKeyData(keyTemplate);
        // copyOnWrite precedes each direct write to the builder's instance so the change lands in
        // a mutable copy owned by the builder, not in a message already built from it.
        keysetBuilder.copyOnWrite();
        KeysetData.addKey((KeysetData) keysetBuilder.instance, key);
        // The new key was created enabled, so this lookup finds it and passes the status check.
        setPrimaryKey(key.getKeyId());
    }

    /**
     * Returns a standalone key; it is not added to the keyset here. An UNKNOWN_PREFIX type throws
     * before any key is built.
     */
    public final synchronized KeysetData.Key createKey(KeyData keyData, OutputPrefixType prefixType) throws GeneralSecurityException {
        int keyId = generateKeyId();
        if (prefixType == OutputPrefixType.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("unknown output prefix type");
        } else {
            ProtoMessage.Builder builder = KeysetData.Key.newBuilder();
            builder.copyOnWrite();
            KeysetData.Key.setKeyData((KeysetData.Key) builder.instance, keyData);
            builder.copyOnWrite();
            KeysetData.Key.setKeyId((KeysetData.Key) builder.instance, keyId);
            builder.copyOnWrite();
            KeysetData.Key.markEnabled((KeysetData.Key) builder.instance);
            builder.copyOnWrite();
            KeysetData.Key.setOutputPrefixType((KeysetData.Key) builder.instance, prefixType);
            return (KeysetData.Key) builder.build();
        }
    }

    public final synchronized KeysetHandle getKeysetHandle() throws GeneralSecurityException {
        return KeysetHandle.fromKeyset(keysetBuilder.build());
    }

    public final synchronized boolean containsKeyId(int keyId) {
        // Linear scan of an unmodifiable view that stops at the first match; an empty keyset gives
        // false.
        Iterator it = DesugarCollections.unmodifiableList(((KeysetData) keysetBuilder.instance).getKeyList()).iterator();
        boolean contains = false;
        while (it.hasNext()) {
            if (((KeysetData.Key) it.next()).getKeyId() == keyId) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    public final synchronized KeysetData.Key createKeyData(KeyTemplate keyTemplate) throws GeneralSecurityException {
        return createKey(KeyRegistry.newKeyData(keyTemplate), keyTemplate.getOutputPrefixType());
    }

    public final synchronized int generateKeyId() {
        int nextInt = RandomIds.nextKeyId();
        // Redraws until the id is unused, keeping ids unique within this keyset.
        while (containsKeyId(nextInt)) {
            nextInt = RandomIds.nextKeyId();
        }
        return nextInt;
    }

    public final synchronized void setPrimaryKey(int keyId) throws GeneralSecurityException {
        // Acts on the first key with the id: a key whose status is anything but ENABLED throws, an
        // enabled one becomes primary and the method returns; no match at all throws key not
        // found.
        for (int i = 0; i < ((KeysetData) keysetBuilder.instance).getKeyCount(); i++) {
            KeysetData.Key keyData = ((KeysetData) keysetBuilder.instance).getKey(i);
            if (keyData.getKeyId() == keyId) {
                if (!keyData.getStatus().equals(KeyStatus.ENABLED)) {
                    throw new GeneralSecurityException("cannot set key as primary because it's not enabled: " + keyId);
                } else {
                    keysetBuilder.copyOnWrite();
                    KeysetData.setPrimaryKeyId((KeysetData) keysetBuilder.instance, keyId);
                    return;
                }
            }
        }
        throw new GeneralSecurityException("key not found: " + keyId);
    }
}
