// Stand-in for the relocated copy of kotlinx.coroutines' AbortFlowException; it is app.flow.internal.AbortFlowException.
package rf

typealias a_2 = app.flow.internal.AbortFlowException
