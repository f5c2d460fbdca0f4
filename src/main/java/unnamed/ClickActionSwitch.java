/*
 * Click handler whose behaviour depends on variant. For 0, target is a JobItem: it logs an
 * analytics event and opens the quote details URL through the portal plugin's link handler. For
 * any other value, target is a PrimaryButtonDto, and its click URL is opened through the mover
 * plugin's link handler without logging.
 */
package unnamed;

import de.talrato.profis.partner.plugin.mover.MoverPlugin;
import de.talrato.profis.partner.plugin.portal.PortalPlugin;
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickActionSwitch implements Function0 {
    public final int variant;
    public final Object target;

    public ClickActionSwitch(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                JobItem jobItem = (JobItem) this.target;
                String str = jobItem.quoteDetailsUrl;
                // A missing URL returns before the analytics call, so no event is logged for a
                // click that cannot navigate.
                if (str == null) {
                    return Unit.INSTANCE;
                }
                String tag = AnalyticsTracker.TAG;
                EventCategory eventCategory = EventCategory.FUNCTIONAL;
                AnalyticsTracker.trackEvent("pp_jobs_show_match_clicked", null);
                PortalPlugin.Companion.getInstance().linkHandler.open(str);
                return Unit.INSTANCE;
            default:
                String str2 = ((PrimaryButtonDto) this.target).clickUrl;
                if (str2 != null) {
                    MoverPlugin.Companion.getInstance().linkHandler.open(str2);
                }
                return Unit.INSTANCE;
        }
    }
}
