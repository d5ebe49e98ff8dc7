package unnamed

interface TypedCollection : Collection<TypedElement>
