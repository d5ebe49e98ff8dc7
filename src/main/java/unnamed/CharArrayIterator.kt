package unnamed

class CharArrayIterator(private val array: CharArray) : CharIterator() {
  private var index = 0
  override fun nextChar(): Char {
    try {
      return array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
      index--
      throw NoSuchElementException(e.message)
    }
  }

  override fun hasNext(): Boolean {
    return index < array.size
  }
}
