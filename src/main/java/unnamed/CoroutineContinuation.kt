package unnamed

import kotlin.coroutines.CoroutineContext

@SinceKotlin("1.3")
interface CoroutineContinuation<T> {
    val context: CoroutineContext

    fun resumeWith(result: Result<T>)
}
