package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class NonEmptyLazyScope extends LazyScope {
    public NonEmptyLazyScope(
            @NotNull StorageManager storageManager,
            @NotNull ComputeFunction<? extends List<? extends ScopeMember>> compute
    ) {
        super(
                checkParameter(storageManager, "storageManager"),
                checkParameter(compute, "compute")
        );
    }

    // Runs the parameter null check before the value reaches the super constructor.
    private static <T> T checkParameter(T value, String name) {
        NullChecks.checkNotNull(value, name);
        return value;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
