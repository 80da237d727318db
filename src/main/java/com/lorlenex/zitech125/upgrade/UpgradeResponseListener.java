/*
 * Receives the reply to the update check. A reply counts as good only when its head status equals
 * "ok". The body then goes to the callback, or to UpdateManager.handleUpdate when there is no
 * callback. Failures and bad replies call onFail only when a callback exists, so checkUpdate ends
 * quietly on them.
 */
package com.lorlenex.zitech125.upgrade;

import com.lorlenex.zitech125.controller.TTBaseListener;
import com.lorlenex.zitech125.dao.UpgradeDto;

import app.net.model.RequestError;

class UpgradeResponseListener extends TTBaseListener {

    final UpdateManager owner;
    final UpdateManager.UpdateCallback callback;

    UpgradeResponseListener(UpdateManager owner, UpdateManager.UpdateCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void fail(RequestError error) {
        if (callback != null)
            callback.onFail();
    }

    @Override
    public void success(Object obj) {
        UpgradeDto upgradeDto = (UpgradeDto) obj;
        if (upgradeDto != null && upgradeDto.getHead() != null && "ok".equals(upgradeDto.getHead().getStatus())) {
            if (callback != null)
                callback.onSuccess(upgradeDto.getBody());
            else
                owner.handleUpdate(upgradeDto.getBody());
        } else {
            if (callback != null)
                callback.onFail();
        }
    }
}
