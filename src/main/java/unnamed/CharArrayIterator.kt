package unnamed

class CharArrayIterator(private val array: CharArray) : fq1() {
  private var index = 0
  override fun O0OO000(): Char {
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
