/*
 * Records 240 minutes in the owning TimeAlertDialog and highlights its 240 button; the confirm
 * button reads the value later.
 */
package com.lorlenex.zitech125.view.dialog;

import android.view.View;

@SuppressWarnings("ALL")
class Minutes240ClickListener implements View.OnClickListener {
    final TimeAlertDialog dialog;

    Minutes240ClickListener(TimeAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.selectedMinutes = 240;
        dialog.selectOption(dialog.option240Button);
    }
}
