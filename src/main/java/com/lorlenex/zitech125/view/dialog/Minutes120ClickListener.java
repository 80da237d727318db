/*
 * Records 120 minutes in the owning TimeAlertDialog and highlights its 120 button; the confirm
 * button reads the value later.
 */
package com.lorlenex.zitech125.view.dialog;

import android.view.View;

@SuppressWarnings("ALL")
class Minutes120ClickListener implements View.OnClickListener {
    final TimeAlertDialog dialog;

    Minutes120ClickListener(TimeAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.selectedMinutes = 120;
        dialog.selectOption(dialog.option120Button);
    }
}
