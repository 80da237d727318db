/*
 * Base for fragments that inflate the layout from getLayoutId in onCreateView, then call
 * initViews, bindListeners and initData in that order from onActivityCreated, once the view
 * exists. Each fragment registers with the default EventBus in onCreate and unregisters in
 * onDestroy. The no-op onEventMainThread(Object) gives every subclass a handler that matches any
 * posted event. Page analytics start in onResume and end in onPause under the runtime class's
 * simple name, and activity launches from here add a slide transition.
 */
package com.lorlenex.zitech125.ui.extend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import de.greenrobot.event.EventBus;

import com.umeng.analytics.MobclickAgent;
import com.lorlenex.zitech125.R;

public abstract class BaseFragment extends Fragment {

    protected abstract void initViews();
    protected abstract void bindListeners();
    protected abstract void initData();
    protected abstract int getLayoutId();

    /**
     * getView() is null until onCreateView has returned, so call this from initViews onward.
     */
    protected View findView(int id) {
        return getView().findViewById(id);
    }

    // support-v4 r7's Fragment has no getContext(); the host activity is the context.
    public Context getContext() {
        // Null while the fragment is not attached to an activity.
        return getActivity();
    }

    public void finishFragment() {
        // commitAllowingStateLoss lets removal run even after state is saved, at the risk of the
        // removal being lost on restore.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    public void showToast(String text) {
        Toast toast = Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    // default string resource id
    public int getTitleId() {
        return R.string.app_name;
    }

    public void applyActivityTransition() {
        // Called right after a launch so this enter/exit animation replaces the default for it.
        getActivity().overridePendingTransition(R.anim.slide_in_right_enter, R.anim.slide_out_right_exit);
    }

    public void showToast(int resId) {
        Toast toast = Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT);
        toast.show();
    }

    // -------------------------------------------------------------------------------------------
    // Override some LifeCycle methods
    // -------------------------------------------------------------------------------------------

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views first, then listeners that use them, then data that fills them.
        initViews();
        bindListeners();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the view to the container.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Typed Object, so it matches every event posted on the default bus.
     */
    public void onEventMainThread(Object event) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same name as onResume's onPageStart, so each start/end pair matches.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    // -------------------------------------------------------------------------------------------
    // Override Jump pages with custom transitions method
    // -------------------------------------------------------------------------------------------

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        applyActivityTransition();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        applyActivityTransition();
    }

}
