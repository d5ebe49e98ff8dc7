package unnamed;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractErrorCallback extends BaseCallback implements ErrorFunction<Throwable, VoidResult> {

    public abstract void onError(@Nullable Throwable throwable);
}
