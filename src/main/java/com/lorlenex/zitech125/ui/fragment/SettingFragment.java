/*
 * Settings screen that shows the app version, sound and notification switches and a
 * metric/imperial switch, and opens the agreement, usage, common-question and contact screens.
 * Each image switch keeps its on/off value in the view's selected flag, which initData loads from
 * PreferenceStore and every toggle writes back. initViews must run before initData and
 * bindListeners, because both use the view fields it fills. Unit changes and confirmed data
 * clearing are announced on the default EventBus rather than by calling other screens.
 */
package com.lorlenex.zitech125.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.event.DeviceRemoveEvent;
import com.lorlenex.zitech125.event.UnitChangeEvent;
import com.lorlenex.zitech125.view.dialog.MessageDialog;
import com.lorlenex.zitech125.util.AppUtil;
import com.lorlenex.zitech125.location2.LocationHelper;
import com.lorlenex.zitech125.util.PreferenceStore;
import com.lorlenex.zitech125.ui.activity.CommonProblemActivity;
import com.lorlenex.zitech125.ui.activity.ContactUsActivity;
import com.lorlenex.zitech125.ui.activity.UseDescActivity;
import com.lorlenex.zitech125.ui.activity.UseragreementActivity;
import com.lorlenex.zitech125.ui.extend.BaseFragment;

public class SettingFragment
	extends BaseFragment
	implements View.OnClickListener
{

	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_setting;
	}

	@Override
	public int getTitleId()
	{
		return R.string.title_setting;
	}

	@Override
	protected void initData()
	{
		String version = getString(R.string.app_version, AppUtil.getVersionName(getActivity()));
		this.versionText.setText(version);

		// Each missing key defaults to true, so a fresh install starts with sound on,
		// notifications on and metric units.
		boolean soundOpen = PreferenceStore.getInstance().getBoolean("notify_sound_switch", true);
		this.soundSwitch.setSelected(soundOpen);

		boolean bellOpen = PreferenceStore.getInstance().getBoolean("notify_is_open", true);
		this.notifySwitch.setSelected(bellOpen);

		boolean isMetric = PreferenceStore.getInstance().getBoolean("unit_type_name", true);
		this.updateUnitSelection(isMetric);
	}

	/**
	 * The switch and the imperial label are selected for imperial and the metric label for metric,
	 * so exactly one label is highlighted; for example, false selects the switch and the imperial
	 * label and clears the metric label.
	 */
	private void updateUnitSelection(boolean isMetric)
	{
		this.unitSwitch.setSelected(!isMetric);
		this.unitImperialText.setSelected(!isMetric);
		this.unitMetricText.setSelected(isMetric);
	}

	@Override
	protected void bindListeners()
	{
		findView(R.id.setting_share_app_layout).setOnClickListener(this);
		findView(R.id.setting_agreement_item_layout).setOnClickListener(this);
		findView(R.id.setting_usedesc_item_layout).setOnClickListener(this);
		findView(R.id.setting_common_question_item_layout).setOnClickListener(this);
		findView(R.id.setting_contact_us_item_layout).setOnClickListener(this);

		this.logoutButton.setOnClickListener(this);
		this.soundSwitch.setOnClickListener(this);
		this.notifySwitch.setOnClickListener(this);
		this.unitSwitch.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// isSelected is the switch's state after the tap, and the stored value is its
				// inverse because the preference holds true for metric; for example, a tap while
				// metric gives isSelected true, shows imperial and stores false.
				boolean isSelected = !v.isSelected();
				updateUnitSelection(!isSelected);
				// The preference is written before the event is posted, so a subscriber that reads
				// it on receiving the event gets the new unit.
				PreferenceStore.getInstance().put("unit_type_name", !isSelected);
				EventBus.getDefault().post(new UnitChangeEvent());
			}
		});
	}

	@Override
	protected void initViews()
	{
		this.soundSwitch = ((ImageView) this.findView(R.id.setting_sound_switch));
		this.notifySwitch = ((ImageView) this.findView(R.id.setting_notify_switch));

		this.unitLabel = ((TextView) this.findView(R.id.label_unit));
		this.unitImperialText = ((TextView) this.findView(R.id.text_unit_imperial));
		this.unitMetricText = ((TextView) this.findView(R.id.text_unit_metric));
		this.unitSwitch = ((ImageView) this.findView(R.id.switch_unit));

		this.versionText = ((TextView) this.findView(R.id.txt_version));
		this.logoutButton = ((TextView) this.findView(R.id.logout));
	}

	/**
	 * The three screen-launching cases only set intent and break to the shared startActivity,
	 * while every other case, including default, returns first, so startActivity never receives
	 * null.
	 */
	@Override
	public void onClick(View v)
	{
		Intent intent = null;
		switch (v.getId())
		{
			case R.id.setting_agreement_item_layout:
				intent = new Intent(getContext(), UseragreementActivity.class);
				break;
			case R.id.setting_usedesc_item_layout:
				openUseDescription();
				return;
			case R.id.setting_common_question_item_layout:
				intent = new Intent(getContext(), CommonProblemActivity.class);
				break;
			case R.id.setting_contact_us_item_layout:
				intent = new Intent(getContext(), ContactUsActivity.class);
				break;
			case R.id.setting_notify_switch:
				toggleNotify();
				return;
			case R.id.logout:
				showClearDataDialog();
				return;
			case R.id.setting_sound_switch:
				toggleSound();
				return;
			default:
				return;
		}
		startActivity(intent);
	}

	/**
	 * Confirming dismisses the dialog, clears the data held by LocationHelper and only then posts
	 * DeviceRemoveEvent, so listeners hear of the removal after the data is gone.
	 */
	private void showClearDataDialog()
	{
		final MessageDialog dialog = new MessageDialog(getActivity());
		dialog.setTitle(getString(R.string.clear_data));
		dialog.setCancelButton(getString(R.string.cancel), null);
		dialog.setConfirmButton(getString(R.string.yes), new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
				LocationHelper.clearSavedData();
				EventBus.getDefault().post(new DeviceRemoveEvent());
			}
		});
		dialog.show();
	}

	/**
	 * Flips the selected flag and stores the new value under the same key initData reads, so the
	 * switch and the preference stay in step; toggleSound does the same for the sound key.
	 */
	private void toggleNotify()
	{
		boolean isOpen = !notifySwitch.isSelected();
		notifySwitch.setSelected(isOpen);
		PreferenceStore.getInstance().put("notify_is_open", isOpen);
	}

	private void toggleSound()
	{
		boolean isOpen = !this.soundSwitch.isSelected();
		this.soundSwitch.setSelected(isOpen);
		PreferenceStore.getInstance().put("notify_sound_switch", isOpen);
	}

	private void openUseDescription()
	{
		startActivity(new Intent(getContext(), UseDescActivity.class));
	}

	@Override
	public void onResume(){
		super.onResume();
	}

	/**
	 * View references filled by initViews; they are null until it runs.
	 */
	ImageView soundSwitch;
	ImageView notifySwitch;
	TextView unitLabel;
	TextView unitImperialText;
	TextView unitMetricText;
	ImageView unitSwitch;
	TextView versionText;
	TextView logoutButton;
}
