/*
 * Builds a simple dialog with an optional title and message and up to two buttons, set up by
 * chaining setters after construction. The constructor starts with only the confirm button
 * visible, and it routes both buttons to onClick, which dismisses the dialog. Passing a listener
 * to a setter replaces that default, so the dialog then no longer closes itself on that button.
 */
package com.lorlenex.zitech125.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorlenex.zitech125.R;

@SuppressWarnings("ALL")
public class MessageDialog extends Dialog implements View.OnClickListener {
    Context context = null;
    TextView titleText = null;
    TextView messageText = null;
    TextView confirmButton = null;
    TextView cancelButton = null;

    public MessageDialog(Context context) {
        this(context, R.style.TransparentDialog);
    }

    public MessageDialog(Context context, int themeResId) {
        super(context, themeResId);

        this.context = context;

        // setContentView must run before the findViewById calls below, or they would return null.
        this.setContentView(R.layout.layout_dialog_common);

        titleText = (TextView)findViewById(R.id.title);
        titleText.setVisibility(View.GONE);

        messageText = (TextView)findViewById(R.id.message);
        messageText.setVisibility(View.GONE);

        confirmButton = (TextView)findViewById(R.id.button_positive);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(this);

        cancelButton = (TextView)findViewById(R.id.button_negative);
        cancelButton.setVisibility(View.GONE);
        cancelButton.setOnClickListener(this);

        // Full-width window whose height follows the content.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public MessageDialog setTitle(String title) {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(title);
        return this;
    }

    public MessageDialog setMessage(String message) {
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(message);
        return this;
    }

    public MessageDialog setConfirmButton(String text, View.OnClickListener listener) {
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText(text);
        // A null listener keeps the dismissing onClick; a non-null one replaces it entirely, so
        // the caller must dismiss the dialog itself.
        if (listener != null) {
            confirmButton.setOnClickListener(listener);
        }
        return this;
    }

    public MessageDialog setCancelButton(String text, View.OnClickListener listener) {
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setText(text);
        if (listener != null) {
            cancelButton.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * Only drops the stored context field; the dialog is not dismissed, and getContext() still
     * returns the Dialog's own context.
     */
    public void release() {
        context = null;
    }

    /**
     * Returns true whenever the dialog was showing, even if dismiss threw and the exception was
     * swallowed.
     */
    public boolean dismissIfShowing() {
        if (this.isShowing()) {
            try{
                this.dismiss();
            }catch (Exception ignored){}
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_positive:
            case R.id.button_negative:{
                this.dismissIfShowing();
            }
            break;
        }
    }
}
