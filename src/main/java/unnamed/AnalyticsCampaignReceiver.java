/*
 * Answers whether the campaign tracking receiver is enabled for a context, asking zzff.zzi only on
 * the first call and caching the answer in a static field.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.gtm.zzff;

public final class AnalyticsCampaignReceiver extends BroadcastReceiver {
    /**
     * Null until the first lookup; once set, later calls return it without asking again.
     */
    static Boolean campaignReceiverEnabled;

    public static boolean isCampaignReceiverEnabled(Context context) {
        Checks.checkNotNull(context);
        Boolean bool = campaignReceiverEnabled;
        if (bool != null) {
            return bool.booleanValue();
        }
        boolean enabled = zzff.zzi(context, "com.google.android.gms.analytics.CampaignTrackingReceiver", true);
        campaignReceiverEnabled = Boolean.valueOf(enabled);
        return enabled;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
