/*
 * Saves an UploadItemLocal2 into the file_upload table with INSERT OR REPLACE, so a row that
 * conflicts on a unique key is deleted and replaced by the new one. bind fills the nine parameters
 * in getSql's column order, reading the item's key last, into id.
 */
package unnamed;

public final class FileUploadInsertAdapter extends EntityInserter {
	public FileUploadInsertAdapter(Database2 database) {
		super(database);
	}

	@Override
	public final String getSql() {
		return "INSERT OR REPLACE INTO `file_upload` (`group_id`,`item_order`,`mime_type`,`display_name`,`content_uri`,`cached_file_uri`,`upload_uri`,`upload_progress`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final void bind(TimestampedCount timestampedCount, Object obj) {
		UploadItemLocal2 uploadItemLocal2 = (UploadItemLocal2) obj;
		timestampedCount.u(1, uploadItemLocal2.getGroupId());
		timestampedCount.Y(2, uploadItemLocal2.getOrder());
		timestampedCount.u(3, uploadItemLocal2.getMimeType());
		timestampedCount.u(4, uploadItemLocal2.getDisplayName());
		String contentUri = uploadItemLocal2.getContentUri();
		if (contentUri == null) {
			timestampedCount.H0(5);
		} else {
			timestampedCount.u(5, contentUri);
		}
		String cachedFileUri = uploadItemLocal2.getCachedFileUri();
		if (cachedFileUri == null) {
			timestampedCount.H0(6);
		} else {
			timestampedCount.u(6, cachedFileUri);
		}
		String uploadUri = uploadItemLocal2.getUploadUri();
		if (uploadUri == null) {
			timestampedCount.H0(7);
		} else {
			timestampedCount.u(7, uploadUri);
		}
		// Progress is an Integer that may be null; a present value is unboxed and sent to Y, like
		// the order at index 2.
		Integer uploadProgress = uploadItemLocal2.getUploadProgress();
		if (uploadProgress == null) {
			timestampedCount.H0(8);
		} else {
			timestampedCount.Y(8, uploadProgress.intValue());
		}
		timestampedCount.u(9, uploadItemLocal2.getKey());
	}
}
