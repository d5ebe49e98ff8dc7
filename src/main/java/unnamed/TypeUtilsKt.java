package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeUtilsKt {

    public static final boolean isValueClassType(@NotNull TypeConstructor typeConstructor) {
        NullChecks.checkNotNull(typeConstructor, "<this>");
        Object descriptor = typeConstructor.getDeclarationDescriptor();
        ClassDescriptor valueClassDescriptor = descriptor instanceof ClassDescriptor ? (ClassDescriptor) descriptor : null;
        return valueClassDescriptor == null ? false : valueClassDescriptor.isInline() || valueClassDescriptor.isValue();
    }

    @Nullable
    public static final ClassDescriptor getValueClassDescriptor(@NotNull TypeConstructor typeConstructor) {
        NullChecks.checkNotNull(typeConstructor, "<this>");
        Object descriptor = typeConstructor.getDeclarationDescriptor();
        ClassDescriptor valueClassDescriptor = descriptor instanceof ClassDescriptor ? (ClassDescriptor) descriptor : null;
        return valueClassDescriptor == null ? null : valueClassDescriptor.isInline() || valueClassDescriptor.isValue() ? valueClassDescriptor : null;
    }
}
