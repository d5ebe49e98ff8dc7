package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public AbstractErrorCallback() {
        super(1);
    }

    public abstract void onError(@Nullable Throwable throwable);
}
