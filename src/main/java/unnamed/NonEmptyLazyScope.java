package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import org.jetbrains.annotations.NotNull;

public final class NonEmptyLazyScope extends DeserializedAnnotations {
    public NonEmptyLazyScope(
            @NotNull StorageManager storageManager,
            @NotNull Function0<? extends List<? extends AnnotationDescriptor>> compute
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
