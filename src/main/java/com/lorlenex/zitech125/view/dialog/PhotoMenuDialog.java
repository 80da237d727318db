/*
 * Shows a bottom-sheet menu for a photo with retake, delete and cancel, plus a tips panel for
 * editing the text stored under the photo_tips preference. The constructor inflates the layout,
 * looks up the views, then binds clicks, all routed to onClick. Retake, delete and tips-confirm
 * each dismiss and then post a PhotoMenuActionEvent on the default EventBus; cancel only
 * dismisses.
 */
package com.lorlenex.zitech125.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import de.greenrobot.event.EventBus;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.event.PhotoMenuActionEvent;
import com.lorlenex.zitech125.util.PreferenceStore;

@SuppressWarnings("ALL")
public class PhotoMenuDialog extends Dialog implements View.OnClickListener {
    Context context;

    View deleteButton;
    View cancelButton;
    View tipsButton;
    View retakeButton;
    View tipsPanel;
    EditText tipsInput;

    public PhotoMenuDialog(Context context) {
        this(context, R.style.Dialog_BottomSheet);
    }

    public PhotoMenuDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.setupWindow(context);
    }

    /**
     * The confirm view is looked up here rather than kept in a field, since only this listener
     * binding needs it.
     */
    private void bindClickListeners() {

        tipsButton.setOnClickListener(this);
        retakeButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        View confirmButton = this.findViewById(R.id.iv_confirm);
        confirmButton.setOnClickListener(this);
    }
    private void setupWindow(Context context) {
        this.context = context;

        this.setContentView(R.layout.layout_photo_menu);


        this.bindViews();
        // Must follow bindViews, because the listeners attach to fields that bindViews assigns;
        // swapped, these calls would hit null fields.
        this.bindClickListeners();

        // Anchoring the window at the bottom and spanning full width gives the sheet its shape.
        this.getWindow().setGravity(Gravity.BOTTOM);

        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void bindViews()
    {
        tipsPanel = this.findViewById(R.id.tips_panel);
        // The tips panel and tips button both start hidden; showTipsPanel is what reveals the
        // panel.
        tipsPanel.setVisibility(View.GONE);
        tipsInput = (EditText) this.findViewById(R.id.tips_input);

        tipsButton = this.findViewById(R.id.tips);
        tipsButton.setVisibility(View.GONE);

        retakeButton = this.findViewById(R.id.retake);
        deleteButton = this.findViewById(R.id.delete);
        cancelButton = this.findViewById(R.id.cancel);
    }
    /**
     * Swaps the menu for the tips editor: it hides every menu button and pre-fills the input with
     * the saved tips string.
     */
    private void showTipsPanel()
    {
        tipsPanel.setVisibility(View.VISIBLE);

        tipsButton.setVisibility(View.GONE);
        retakeButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);

        String tips = PreferenceStore.getInstance().getString("photo_tips");
        tipsInput.setText(tips);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tips: {
                this.showTipsPanel();
            }
            break;
            case R.id.retake: {
                this.dismiss();
                // The event carries only the action; subscribers get no reference to this dialog.
                EventBus.getDefault().post(new PhotoMenuActionEvent(PhotoMenuActionEvent.ACTION_RETAKE));
            }
            break;
            case R.id.delete: {
                this.dismiss();
                EventBus.getDefault().post(new PhotoMenuActionEvent(PhotoMenuActionEvent.ACTION_DELETE));
            }
            break;
            case R.id.cancel:{
                this.dismiss();
            }
            break;
            case R.id.iv_confirm:{
                // The text is stored before the event is posted; an empty input stores an empty
                // string.
                String tips = this.tipsInput.getText().toString();
                PreferenceStore.getInstance().put("photo_tips", tips);

                this.dismiss();
                EventBus.getDefault().post(new PhotoMenuActionEvent(PhotoMenuActionEvent.ACTION_TIPS));
            }
            break;
        }
    }
}
