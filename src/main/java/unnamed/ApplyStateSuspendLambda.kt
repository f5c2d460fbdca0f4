/*
 * Copies an EmployerProfile into the view model's form state, packaged as a two-argument suspend
 * lambda. invoke builds a fresh instance through create and runs invokeSuspend once. That body has
 * no suspension point, so it finishes in the same call and returns the updated ProfileEditState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ApplyStateSuspendLambda(
    val viewModel: RefreshViewModel2,
    val source: EmployerProfile,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each copy captures the same view model and profile, so it writes the same values into
        // the same form state.
        return ApplyStateSuspendLambda(viewModel, source, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ApplyStateSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * The result argument is never read. The existing formState object is changed in place and
     * returned, not replaced.
     */
    override fun invokeSuspend(result: Result<Any?>): ProfileEditState {
        val state = viewModel.formState
        val profile = source

        state.apply {
            description.value = profile.description
            name.value = profile.name
            numberOfEmployees.value = profile.numberOfEmployees
            profilePictureUrl.value = profile.profilePictureUrl
            imageError.value = ""
            yearsOfExperience.value = profile.yearsOfExperience
            // A new SettingsChangeHandler bound to this view model is set only when banner
            // currently holds a value; a null banner stays null.
            banner.value?.apply {
                changeHandler = SettingsChangeHandler(viewModel, 1)
            }
            isSmallBusiness.value = profile.isSmallBusiness
        }

        return state
    }
}
