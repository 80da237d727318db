/*
 * Records 30 minutes in the owning TimeAlertDialog and highlights its 30 button; the confirm
 * button reads the value later.
 */
package com.lorlenex.zitech125.view.dialog;

import android.view.View;

@SuppressWarnings("ALL")
class Minutes30ClickListener implements View.OnClickListener  {
    final TimeAlertDialog dialog;

    Minutes30ClickListener(TimeAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.selectedMinutes = 30;
        dialog.selectOption(dialog.option30Button);
    }
}
