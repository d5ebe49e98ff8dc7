package unnamed

/** Kotlin's one-argument function type, under the name the code gives it. */
typealias ErrorFunction<P, R> = (P) -> R

/** Kotlin's Unit, under the name the code gives it. */
typealias VoidResult = Unit
