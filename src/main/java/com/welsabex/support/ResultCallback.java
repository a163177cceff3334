/*
 * A one-method callback that turns a result of type T into a value of type R.
 */
package com.welsabex.support;

public interface ResultCallback<T, R> {
    R onResult(T result);
}
