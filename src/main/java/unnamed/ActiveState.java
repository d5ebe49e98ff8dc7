package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ActiveState implements NotCompleted {

    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public @NotNull String toString() {
        return "Active";
    }
}
