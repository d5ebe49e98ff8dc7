package unnamed

import java.util.regex.MatchResult
import java.util.regex.Matcher

private fun Matcher.matchEntire(input: CharSequence): kotlin.text.MatchResult? =
    pattern().toRegex().matchEntire(input)

private fun Iterable<RegexOption>.flatten(): Int = fold(0, { acc, option -> acc or option.value })

private fun MatchResult.groupRange(groupIndex: Int): IntRange = start(groupIndex)..end(groupIndex) - 1

private fun Matcher.findFromIndex(index: Int, input: CharSequence): kotlin.text.MatchResult? {
    return pattern().toRegex().find(input, index)
}

private val MatchResult.range: IntRange get() = IntRange(start(), end() - 1)
