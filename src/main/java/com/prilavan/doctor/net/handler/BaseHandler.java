/*
 * Gson fills the public fields of this reply by matching their names to the JSON keys, so renaming
 * a field breaks parsing.
 */
package com.prilavan.doctor.net.handler;

/**
 * The server's reply to a single-object request: a business code (200 ok), a message and the
 * payload.
 */
public class BaseHandler<E> {
    public int code;
    public String msg;
    public E data;

    public int getCode() {
        return code;
    }

    public E getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
