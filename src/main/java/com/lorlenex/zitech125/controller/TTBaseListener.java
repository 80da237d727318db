/*
 * Bridges request callbacks to the event bus. Success, header and fail each post one DataEvent
 * tagged with the id from setId, so subscribers can tell which request a post belongs to.
 */
package com.lorlenex.zitech125.controller;

import com.lorlenex.zitech125.event.DataEvent;

import java.util.Map;

import app.net.api.RequestListener;
import app.net.model.RequestError;
import de.greenrobot.event.EventBus;

/**
 * Posts each result of a request on the event bus as a DataEvent carrying the request id.
 */
public abstract class TTBaseListener implements RequestListener {

    /**
     * Stays 0 until setId is called.
     */
    protected int id;

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void success(Object object) {
        post(DataEvent.SUCC, object, 0);
    }

    @Override
    public void header(Map<String, String> headers) {
        post(DataEvent.HEADER, headers, 0);
    }

    @Override
    public void fail(RequestError error) {
        // On failure the message goes in msg and the HTTP status or ErrorType code goes in error.
        // Success and header posts put 0 there.
        post(DataEvent.FAIL, error.getMessage(), error.getCode());
    }

    private void post(int state, Object msg, int error) {
        DataEvent event = new DataEvent();
        event.id = id;
        event.state = state;
        event.msg = msg;
        event.error = error;
        EventBus.getDefault().post(event);
    }
}
