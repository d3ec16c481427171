/*
 * Hands a throwable to a callback, either wrapped as an error LoadableResult or unchanged.
 */
package com.syvofen.camerascanner.extensions

import com.syvofen.camerascanner.data.LoadableResult

fun <T> Throwable.parseErrorLoadableResult(
    block: (LoadableResult<T>) -> Unit
) {
    block.invoke(
        LoadableResult.error(this)
    )
}

fun Throwable.parseError(errorBlock: (Throwable) -> Unit) {
    errorBlock.invoke(this)
}
