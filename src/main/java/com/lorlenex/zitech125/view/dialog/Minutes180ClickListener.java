/*
 * Records 180 minutes in the owning TimeAlertDialog and highlights its 180 button; the confirm
 * button reads the value later.
 */
package com.lorlenex.zitech125.view.dialog;

import android.view.View;

@SuppressWarnings("ALL")
class Minutes180ClickListener implements View.OnClickListener {
    final TimeAlertDialog dialog;

    Minutes180ClickListener(TimeAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.selectedMinutes = 180;
        dialog.selectOption(dialog.option180Button);
    }
}
