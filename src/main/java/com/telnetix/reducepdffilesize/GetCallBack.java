/*
 * Callback that receives one result of type T when work finishes.
 */
package com.telnetix.reducepdffilesize;

public interface GetCallBack<T> {
    void getResult(T result);
}
