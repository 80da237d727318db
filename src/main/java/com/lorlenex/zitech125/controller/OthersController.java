/*
 * Sends a GET with no parameters to the update URL from string resources and asks for the response
 * to be parsed as UpgradeDto. The request is queued on the shared request queue, and the outcome
 * arrives on the given listener.
 */
package com.lorlenex.zitech125.controller;

import android.content.Context;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.dao.UpgradeDto;

import java.util.HashMap;

import app.net.api.RequestListener;
import app.net.api.RequestManager;
import app.net.impl.FormRequest;
import app.net.model.HttpMethod;

public class OthersController {

    /**
     * Asks the update server (R.string.update_url) for the latest release; the listener gets an UpgradeDto.
     */
    public static void checkUpdate(Context context, RequestListener listener) {
        FormRequest request = new FormRequest(context.getString(R.string.update_url), HttpMethod.GET,
                new HashMap<String, String>(), listener);
        request.setResponseClass(UpgradeDto.class);
        RequestManager.getInstance(context.getApplicationContext()).add(request);
    }
}
