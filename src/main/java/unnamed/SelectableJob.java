package unnamed;

import kotlin.jvm.functions.Function2;

/** The job that a {@link SelectAwaitOnCompletion} waits on. */
public interface SelectableJob {
    /** Resumes the select with this job's result through the block. */
    void selectAwaitCompletion(SelectClause<?> selectClause, Function2<?, ?, ?> block);
}
