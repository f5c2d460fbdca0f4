package unnamed;

import android.os.Bundle;

/**
 * The options an analytics client starts with (the measurement library's initialisation parameters under a lost name):
 * the fields AnalyticsSettings copies.
 */
public final class AppOptions {
	public String appId;
	public String projectId;
	public String storageBucket;
	public String databaseUrl;
	public boolean dataCollectionEnabled = true;
	public long deliveryDelay;
	public Bundle metadata;
}
