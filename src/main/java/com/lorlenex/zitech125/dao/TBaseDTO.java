package com.lorlenex.zitech125.dao;

/**
 * A response with a status head and a typed body.
 */
public class TBaseDTO<T> extends BaseDTO {
    /**
     * Gson can give body its real type only when handed the full generic type.
     */
    T body;

    public T getBody() {
        return body;
    }
}
