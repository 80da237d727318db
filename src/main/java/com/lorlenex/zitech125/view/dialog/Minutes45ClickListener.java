/*
 * Records 45 minutes in the owning TimeAlertDialog and highlights its 45 button; the confirm
 * button reads the value later.
 */
package com.lorlenex.zitech125.view.dialog;

import android.view.View;

@SuppressWarnings("ALL")
class Minutes45ClickListener implements View.OnClickListener {
    final TimeAlertDialog dialog;

    Minutes45ClickListener(TimeAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.selectedMinutes = 45;
        dialog.selectOption(dialog.option45Button);
    }
}
