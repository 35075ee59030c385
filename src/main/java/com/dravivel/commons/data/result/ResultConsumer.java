/*
 * Callback that receives a Result wrapping a value of type T.
 */
package com.dravivel.commons.data.result;

public interface ResultConsumer<T> {
    void consume(Result<T> result);
}
