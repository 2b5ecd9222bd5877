package app.coroutines

import java.io.Serializable

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 组合的上下文类，实现了 [CoroutineContext] 接口。
 * 该类通过组合两个上下文（left 和 element）来构建一个新的上下文。
 */
class CombinedContext(
    val left: CoroutineContext,  // 左侧的上下文
    val element: CoroutineContext.Element  // 当前的上下文元素
) : CoroutineContext, Serializable {

    /**
     * 判断两个 [CombinedContext] 对象是否相等。<br/>
     * 该方法比较当前 [CombinedContext] 和传入对象的每一层上下文元素，直到找到不一致的元素为止。
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        // 计算双方的元素数量
        var otherSize = 2
        var otherCur: CombinedContext = other
        while (true) {
            otherCur = otherCur.left as? CombinedContext ?: break
            otherSize++
        }
        var thisSize = 2
        var thisCur: CombinedContext = this
        while (true) {
            thisCur = thisCur.left as? CombinedContext ?: break
            thisSize++
        }
        // With equal sizes and unique keys, finding every element of this in other proves both
        // hold the same set, whatever the order.
        if (otherSize != thisSize) return false

        // 逐层检查当前上下文的每个元素是否都包含在 other 中
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // 到达最底层时，检查最后一个元素是否在 other 中
                val last = next as CoroutineContext.Element
                return other[last.key] == last
            }
        }
    }

    /**
     * 获取指定键的上下文元素。
     * @param key 上下文元素的键
     * @return 返回上下文元素，如果不存在，则为 null
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // The newest element is checked first, then the chain moves left.
            cur.element[key]?.let { return it }  // 查找当前层的上下文元素
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]  // 到最底层时查找其他的上下文
            }
        }
    }

    /**
     * 对当前上下文进行折叠操作。
     * @param initial 初始值
     * @param operation 折叠操作，决定如何将上下文折叠成单一的值
     * @return 返回折叠后的结果
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * 返回一个移除指定键上下文的新上下文。
     * @param key 需要移除的上下文的键
     * @return 返回一个新的 [CoroutineContext]
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Each key appears at most once, so dropping this element alone removes the key.
        element[key]?.let { return left }  // 如果当前层上下文有该键，返回 left

        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this  // 如果 left 没变化，返回当前上下文
            // One element left: the element itself is returned instead of wrapping it.
            newLeft === EmptyCoroutineContext -> element  // 如果 left 为空上下文，返回当前元素
            else -> CombinedContext(newLeft, element)  // 否则返回一个新的 [CombinedContext]
        }
    }

    /**
     * 重写 hashCode 方法，通过递归计算左右上下文的哈希码并相加。
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * 重写 toString 方法，输出上下文元素的折叠结果。
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
