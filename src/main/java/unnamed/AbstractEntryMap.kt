package unnamed

@SinceKotlin("1.1")
public abstract class AbstractEntryMap<K, V>() : Map<K, V> {

    // Every call fails; no entry text is produced.
    fun formatEntry(entry: Map.Entry<K, V>): String =
        throw NullPointerException()

    companion object
}
