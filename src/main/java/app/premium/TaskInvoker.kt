/*
 * Bundles unrelated no-argument tasks into one function object whose kind, two captured values and
 * optional ResultCallback are fixed at construction. Several branches only hand work to an
 * executor, wrapping the callback or controller with a stored result in a CallbackTask,
 * ResponseTask or ControllerTask; the conditional-create branch first maps an exception to a
 * CreateError and posts an ErrorTask. Others start a features request after marking the fragment
 * as loading, send a call message, or run a regex search. The secondary constructors only reorder
 * their arguments into kind, first and second.
 */
package app.premium

import b1.ResultCallback
import c1.CreateError
import c1.CreateResponse
import com.google.android.gms.common.api.ApiException
import app.roulette.VideoRouletteFragment
import app.roulette.LogTag
import app.callback.CallbackTask
import app.callback.ControllerUtils
import app.callback.ResponseTask
import app.worker.ControllerTask
import i1.SignInController
import java.util.concurrent.Executor
import java.util.regex.Matcher
import app.async.ConditionalCreateController
import app.async.ErrorTask
import mf.CompiledRegex
import mf.MatcherResult
import nc.TaskResult

/**
 * Several no-argument callbacks in one class; [kind] selects which one runs.
 */
class TaskInvoker(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val callback: ResultCallback? = null,
) : () -> Any? {

    /**
     * Stores executor as first and value as second, the order the executor-posting kinds read them
     * in.
     */
    constructor(executor: Executor?, callback: ResultCallback?, value: Any?, kind: Int) : this(kind, executor, value, callback)

    /**
     * Always builds kind 6, storing the error as first and the executor as second.
     */
    constructor(
        controller: ConditionalCreateController?,
        error: Exception?,
        executor: Executor?,
        callback: ResultCallback?,
    ) : this(6, error, executor, callback)

    override fun invoke(): Any? {
        val unit = Unit
        val second = second
        val first = first
        when (kind) {
            0 -> {
                val fragment = first as FeaturesFragment
                val item = second as FeatureItem
                // Loading state and the view refresh come before the request is sent, so the UI
                // shows loading even if the reply arrives quickly; the request carries the account
                // and the item's id.
                fragment.loading = true
                fragment.updateViews()
                val id = item.id
                val callback = FragmentCallback(fragment, 1)
                val currentAccount = fragment.getCurrentAccount()
                FeatureRequests.send(currentAccount, FeatureRequestCallback(callback, currentAccount, id, fragment))
                return unit
            }
            1 -> {
                VideoRouletteFragment.sendCallMessage(first as VideoRouletteFragment, second as LogTag)
                return unit
            }
            // callback may be null when the default was kept; it is passed into the task
            // unchanged.
            2 -> {
                (first as Executor).execute(CallbackTask(callback, second, 0))
                return unit
            }
            3 -> {
                val executor = first as Executor
                val taskResult = second as TaskResult
                executor.execute(CallbackTask(callback, taskResult, 1))
                return unit
            }
            4 -> {
                val executor = first as Executor
                val response = second as CreateResponse
                executor.execute(ResponseTask(callback, response, 0))
                return unit
            }
            5 -> {
                val controller = first as SignInController
                val taskResult = second as TaskResult
                // Unlike kinds 2 to 4, the executor comes from the controller, and the task
                // receives the controller together with the result.
                controller.getExecutor().execute(ControllerTask(3, controller, taskResult))
                return unit
            }
            6 -> {
                val e = first as Exception
                val executor = second as Executor
                val error: CreateError
                // ApiException status codes map to CreateError kinds: 16 to 0, 17 to 6, 8 to 3,
                // any retryable code to 2, anything else to 5. The three specific codes are
                // checked first, so they win even if listed as retryable; e.g. status 8 yields
                // CreateError(3, message).
                if (e is ApiException) {
                    val statusCode = e.statusCode
                    error = if (statusCode == 16) {
                        CreateError(0, e.message)
                    } else if (statusCode == 17) {
                        CreateError(6, "API is not supported: " + e.message)
                    } else if (statusCode == 8) {
                        CreateError(3, e.message)
                    } else if (ControllerUtils.retryableStatusCodes.contains(statusCode)) {
                        CreateError(2, e.message)
                    } else {
                        CreateError(5, "Conditional create failed, failure: " + e.message)
                    }
                } else {
                    // Other exceptions map to 6 for the r_2 type and to 5 otherwise, the latter
                    // embedding the exception's toString.
                    error = if (e is com.google.android.gms.common.api.r_2) {
                        CreateError(6, "API is unsupported")
                    } else {
                        CreateError(5, "Conditional create failed, failure: $e")
                    }
                }
                // The error is delivered through the executor rather than on the calling thread.
                executor.execute(ErrorTask(callback, error, 0))
                return unit
            }
            else -> {
                val regex = first as CompiledRegex
                val input = second as String
                val matcher: Matcher = regex.pattern.matcher(input)
                // find(0) resets the matcher and searches from the start of input; no match
                // returns null instead of a result.
                return if (matcher.find(0)) MatcherResult(matcher, input) else null
            }
        }
    }
}
