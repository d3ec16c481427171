/*
 * Wraps a value so it is acted on at most once: the first isNotHandled call sets hasBeenHandled
 * and returns true, and every later call returns false.
 */
package com.syvofen.camerascanner.ui.base

open class OneShotEvent<out T>(private val content: T? = null) {

    var hasBeenHandled = false
        private set

    fun isNotHandled(): Boolean {
        val wasHandled = hasBeenHandled
        if (!hasBeenHandled) {
            hasBeenHandled = true
        }
        return !wasHandled
    }

    /**
     * Null content still consumes the event, because isNotHandled runs before the null check; the
     * block is then skipped.
     */
    fun ifNotHandledNotNull(block: (T) -> Unit) =
        (isNotHandled() && peekContent() != null).let {
            if (it) block(peekContent()!!)
        }

    fun ifNotHandledNullable(block: (T?) -> Unit) = isNotHandled().let {
        if (it) block(peekContent())
    }

    fun peekContent(): T? = content
}
