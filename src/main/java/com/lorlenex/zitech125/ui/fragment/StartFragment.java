/*
 * Splash screen that shows the logo for one second and then either opens MainActivity or, on the
 * first launch, adds a GuideFragment into its container. The one-second step is queued on the
 * handler field.
 */
package com.lorlenex.zitech125.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import com.lorlenex.zitech125.R;
import com.lorlenex.zitech125.util.PreferenceStore;
import com.lorlenex.zitech125.ui.activity.MainActivity;
import com.lorlenex.zitech125.ui.extend.BaseFragment;
import com.lorlenex.zitech125.ui.widget.StartRadarView;

public class StartFragment
	extends BaseFragment
{

	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_start;
	}

	@Override
	protected void initData()
	{
		getActivity().getSupportFragmentManager().beginTransaction();
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				// The flag is set once the guide has been added, so every later launch goes
				// straight to MainActivity.
				if(PreferenceStore.getInstance().getFlag("has_show_guide")){
					navigateToMain();
					return;
				}
				FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
				transaction.add(R.id.start_container, new GuideFragment());
				// commitAllowingStateLoss lets this delayed commit go through even if the activity
				// has already saved its state by the time the second has passed.
				transaction.commitAllowingStateLoss();
				PreferenceStore.getInstance().put("has_show_guide", true);
			}
		}, 1000L);
	}

	private void navigateToMain()
	{
		// The delayed task can run after the fragment is detached, when getActivity() returns
		// null, and then nothing is started.
		if (this.getActivity() == null) return;

		this.getActivity().runOnUiThread(new Runnable()
		{

			@Override
			public void run()
			{
				startActivity(new Intent(getActivity(), MainActivity.class));
				StartFragment.this.finishFragment();
				// Finishing the host activity keeps Back from returning to the splash screen.
				getActivity().finish();
			}
		});
	}

	@Override
	protected void bindListeners()
	{
	}

	@Override
	protected void initViews()
	{
		this.logoImage = ((ImageView) this.findView(R.id.image_logo));
		this.logoImage.setVisibility(View.VISIBLE);
		this.radarView = ((StartRadarView) this.findView(R.id.radar_view));
		this.radarView.setVisibility(View.GONE);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// A start screen left within the second drops its pending task, which needs the activity.
		handler.removeCallbacksAndMessages(null);
		System.gc();
	}

	ImageView logoImage;
	StartRadarView radarView;
	/**
	 * Built with the fragment, so it posts to the Looper of the thread that created the fragment.
	 */
	private final Handler handler = new Handler();
}
