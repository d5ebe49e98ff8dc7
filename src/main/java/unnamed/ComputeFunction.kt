package unnamed

interface ComputeFunction<out R> : FunctionBase<R> {
    /** Invokes the function. */
    operator fun invoke(): R
}
