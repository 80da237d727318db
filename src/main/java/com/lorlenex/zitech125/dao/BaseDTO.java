/*
 * Response base holding the status head that listeners compare with "ok".
 */
package com.lorlenex.zitech125.dao;

public class BaseDTO {
    StatusEntity head;

    public StatusEntity getHead() {
        return head;
    }

    public void setHead(StatusEntity head) {
        this.head = head;
    }
}
