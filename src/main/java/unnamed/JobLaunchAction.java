/*
 * When invoked, starts a RetryUnarchiveLambda coroutine in the view model's scope with the
 * captured job and flag, then returns Unit without waiting. The launched job is not kept, so
 * nothing here can cancel or await it.
 */
package unnamed;

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JobLaunchAction implements Function0 {
    public final JobsViewModel viewModel;
    public final JobItem job;
    public final boolean flag;

    public JobLaunchAction(JobsViewModel jobsViewModel, JobItem jobItem, boolean flag) {
        this.viewModel = jobsViewModel;
        this.job = jobItem;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        JobsViewModel jobsViewModel = this.viewModel;
        CoroutineBuilders.launchCoroutineDefault(ViewModelScopes.viewModelScope(jobsViewModel), null, null, new RetryUnarchiveLambda(jobsViewModel, this.job, this.flag, null), 3);
        return Unit.INSTANCE;
    }
}
