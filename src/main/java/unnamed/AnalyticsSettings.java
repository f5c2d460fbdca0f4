/*
 * Collects app identifiers and data collection settings into one mutable holder. It copies them
 * from an AppOptions value when one is given, and it keeps the application context of whatever
 * context is passed.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class AnalyticsSettings {
	public final Context appContext;
	public String appId;
	public String storageBucket;
	public String projectId;
	public String databaseUrl;
	public final Long sessionId;
	public Boolean collectionEnabled;
	public AppOptions options;
	public long deliveryDelay;
	public boolean dataCollectionEnabled = true;

	public AnalyticsSettings(Context context, AppOptions options, Long sessionId) {
		Checks.checkNotNull(context);
		// Only the application context is stored; the passed context itself is never kept.
		Context app = context.getApplicationContext();
		Checks.checkNotNull(app);
		this.appContext = app;
		this.sessionId = sessionId;
		if (options != null) {
			this.options = options;
			this.appId = options.appId;
			this.projectId = options.projectId;
			this.storageBucket = options.storageBucket;
			this.dataCollectionEnabled = options.dataCollectionEnabled;
			this.deliveryDelay = options.deliveryDelay;
			this.databaseUrl = options.databaseUrl;
			BaseBundle meta = options.metadata;
			// collectionEnabled stays null unless metadata exists, and a missing key reads as
			// true.
			if (meta != null) {
				this.collectionEnabled = meta.getBoolean("dataCollectionDefaultEnabled", true);
			}
		}
	}
}
