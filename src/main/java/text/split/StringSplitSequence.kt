/*
 * Lazily splits text into IntRanges lying between matches found by nextMatch, which returns a
 * match's start index and length, or null when none remain. The iterator computes one range ahead
 * and ends with the remainder after the last match, or after limit ranges.
 */
package text.split

/**
 * 分割
 */
class StringSplitSequence(
    private val text: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = SplitIterator()

    private inner class SplitIterator : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null

        var counter = 0
        // Clamps startIndex into the text, e.g. -5 becomes 0.
        var currentStartIndex: Int = startIndex.coerceIn(0, text.length)
        var nextSearchIndex: Int = currentStartIndex

        /**
         * 计算下一个范围
         */
        fun calculateNext() {
            val nextSearchLocal = nextSearchIndex
            if (nextSearchLocal < 0) {
                nextState = 0
                nextItem = null
            } else {
                //判断是否已超过限制
                if ((limit > 0) && (++counter >= limit) || (nextSearchLocal > text.length)) {
                    nextItem = currentStartIndex..text.lastIndex
                    nextSearchIndex = -1
                } else {
                    val foundIndex = nextMatch(text, nextSearchIndex)
                    if (foundIndex == null) {
                        nextItem = currentStartIndex..text.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = foundIndex
                        nextItem = if (index == Int.MIN_VALUE) IntRange.EMPTY else currentStartIndex..index - 1
                        currentStartIndex = index + length
                        // A zero-length match advances the search by one, else the same position
                        // would match forever.
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        /**
         * 是否有下一个分割
         */
        override fun hasNext(): Boolean {
            if (nextState == -1) {
                calculateNext()
            }
            return nextState == 1
        }

        override fun next(): IntRange {

            if (nextState == -1) {
                calculateNext()
            }
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            // Resetting to -1 makes the next hasNext or next compute the following range.
            nextState = -1
            return result
        }
    }
}
