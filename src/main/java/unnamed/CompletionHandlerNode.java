package unnamed;

import kotlin.jvm.functions.Function1;

/** A handler that is invoked with the cause once its job completes. */
public abstract class CompletionHandlerNode<J> implements Function1<Object, Object> {
    /**
     * The job this handler is attached to, fixed at construction.
     */
    public final J job;

    public CompletionHandlerNode(J job) {
        this.job = job;
    }

    public abstract void onCompletion(Throwable cause);
}
