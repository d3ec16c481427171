/*
 * Models the three states of an asynchronous load as a sealed hierarchy built through the
 * companion factories: in progress, finished with a value, or failed with a Throwable. Callers
 * either test the is* flags or pass callbacks to the doOn* methods, each of which runs only for
 * its own state.
 */
package com.syvofen.camerascanner.data

sealed class LoadableResult<T> {

    companion object {
        fun <T>loading(): LoadableResult<T> = Loading<T>()
        fun <T>success(data: T): LoadableResult<T> = Success(data)
        fun <T>error(e: Throwable): LoadableResult<T> = Error<T>(e)
    }

    val isLoading: Boolean
        get() = this is Loading

    val isSuccess: Boolean
        get() = this is Success

    val isFailure: Boolean
        get() = this is Error

    fun doOnLoading(operation: () -> Unit ) {
        when(this){
            is Loading -> operation()
            is Success -> return
            is Error ->  return
        }
    }

    fun doOnSuccess(operation: (T) -> Unit) {
        if (this is Success) {
            operation(data)
        }
    }

    fun doOnFailure(operation: (Throwable) -> Unit) {
        when(this) {
            is Error -> operation(e)
            is Loading -> return
            is Success ->  return
        }
    }

    /**
     * Returns null both when the state is not Success and when the successful value itself is
     * null.
     */
    val dataIfSuccess: T? get() {
        return if (this is Success) data else null
    }

    class Loading<T> : LoadableResult<T>()
    data class Success<T>(val data: T) : LoadableResult<T>()
    data class Error<T>(val e: Throwable) : LoadableResult<T>()

}
