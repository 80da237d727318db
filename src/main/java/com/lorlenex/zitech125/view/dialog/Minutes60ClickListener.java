/*
 * Records 60 minutes in the owning TimeAlertDialog and highlights its 60 button; the confirm
 * button reads the value later.
 */
package com.lorlenex.zitech125.view.dialog;

import android.view.View;

@SuppressWarnings("ALL")
class Minutes60ClickListener implements View.OnClickListener {
    final TimeAlertDialog dialog;

    Minutes60ClickListener(TimeAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.selectedMinutes = 60;
        dialog.selectOption(dialog.option60Button);
    }
}
