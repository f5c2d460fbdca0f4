/*
 * Click handler that passes the captured job to the holder's onToggleFavor callback and does
 * nothing when no callback is set.
 */
package unnamed;

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JobClickAction implements Function0 {
    public final JobStateHolder holder;
    public final JobItem job;

    public JobClickAction(JobStateHolder jobStateHolder, JobItem jobItem) {
        this.holder = jobStateHolder;
        this.job = jobItem;
    }

    @Override
    public final Object invoke() {
        // Read at each click, so a callback set after this action was created is still used.
        Function1<JobItem, Unit> function1 = this.holder.onToggleFavor;
        if (function1 != null) {
            function1.invoke(this.job);
        }
        return Unit.INSTANCE;
    }
}
