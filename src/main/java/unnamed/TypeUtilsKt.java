package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeUtilsKt {

    public static final boolean isValueClassType(@NotNull DescriptorOwner this$0) {
        NullChecks.checkNotNull(this$0, "<this>");
        Object descriptor = this$0.getDeclarationDescriptor();
        ValueClassDescriptor valueClassDescriptor = descriptor instanceof ValueClassDescriptor ? (ValueClassDescriptor) descriptor : null;
        return valueClassDescriptor == null ? false : valueClassDescriptor.isInline();
    }

    @Nullable
    public static final ValueClassDescriptor getValueClassDescriptor(@NotNull DescriptorOwner $this$getValueClassDescriptor) {
        NullChecks.checkNotNull($this$getValueClassDescriptor, "<this>");
        Object descriptor = $this$getValueClassDescriptor.getDeclarationDescriptor();
        ValueClassDescriptor valueClassDescriptor = descriptor instanceof ValueClassDescriptor ? (ValueClassDescriptor) descriptor : null;
        return valueClassDescriptor == null ? null : valueClassDescriptor.isInline() ? valueClassDescriptor : null;
    }
}
