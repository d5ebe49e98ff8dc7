package unnamed

import kotlin.jvm.internal.FunctionBase

interface ComputeFunction<out R> : FunctionBase<R> {
    /** Invokes the function. */
    operator fun invoke(): R
}
