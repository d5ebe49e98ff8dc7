package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NullableNothingType extends ConstantValueBase<Void> {
    public NullableNothingType() {
        super(null);
    }

    @Override
    @NotNull
    public SimpleTypeRef getType(@NotNull ModuleRef module) {
        NullChecks.checkParameterNotNull(module, "module");
        SimpleTypeRef nullableNothingType = module.getBuiltIns().getNullableNothingType();
        NullChecks.checkExpressionNotNull(nullableNothingType, "module.builtIns.nullableNothingType");
        return nullableNothingType;
    }
}
