/*
 * Writes one UploadLocal over its row in native_messenger_upload. getSql gives a parameterised
 * UPDATE with twelve placeholders, and writeEntity binds the entity's values to them in column
 * order. Nullable fields are bound as SQL NULL when absent, so a cleared value overwrites the
 * stored one.
 */
package unnamed;

public final class NativeMessengerUploadUpdateAdapter extends BatchWriter {
    @Override
    public final String getSql() {
        // OR ABORT makes a constraint violation abort this statement and roll back its changes;
        // placeholders 11 and 12 are the new id and the matched id.
        return "UPDATE OR ABORT `native_messenger_upload` SET `conversation_id` = ?,`item_order` = ?,`mime_type` = ?,`content_uri` = ?,`cached_file_uri` = ?,`upload_uri` = ?,`upload_headers` = ?,`upload_progress` = ?,`worker_uid` = ?,`updated_at` = ?,`id` = ? WHERE `id` = ?";
    }

    @Override
    public final void writeEntity(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        UploadLocal local = (UploadLocal) value;
        // The first three values are bound without a null check, and order is widened from int to
        // long.
        statement.bindString(1, local.getConversationId());
        statement.bindLong(2, (long) local.getOrder());
        statement.bindString(3, local.getMimeType());
        
        String contentUri = local.getContentUri();
        // Each nullable column binds NULL for a missing value, so every placeholder index is bound
        // whatever the entity holds.
        if (contentUri == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, contentUri);
        }
        
        String cachedFileUri = local.getCachedFileUri();
        if (cachedFileUri == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, cachedFileUri);
        }
        
        String uploadUri = local.getUploadUri();
        if (uploadUri == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, uploadUri);
        }
        
        String uploadHeaders = local.getUploadHeaders();
        if (uploadHeaders == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, uploadHeaders);
        }
        
        Integer uploadProgress = local.getUploadProgress();
        if (uploadProgress == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, (long) uploadProgress.intValue());
        }
        
        String workerUid = local.getWorkerUid();
        if (workerUid == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, workerUid);
        }
        
        Long updatedAt = local.getUpdatedAt();
        if (updatedAt == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, (long) updatedAt.longValue());
        }
        
        // Both the SET id and the WHERE id take the cache key, so the row is matched by that key
        // and its id stays the same.
        statement.bindString(11, local.getCacheKey());
        statement.bindString(12, local.getCacheKey());
    }

    public NativeMessengerUploadUpdateAdapter(Database2 database2) {
        super(database2);
    }
}
