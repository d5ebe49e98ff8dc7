package unnamed;

/** A clause of a select expression. */
public interface SelectClause<R> {
    /** Claims the select for this clause; false when another clause already won it. */
    boolean trySelect();
}
