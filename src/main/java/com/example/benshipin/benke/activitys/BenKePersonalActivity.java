/*
 * Shows one user's personal page by hosting a BenKePersonalFragment in R.id.content_view and
 * handing it the accountId intent extra as its argument. It closes like a back press when a
 * BackEvent arrives on RxBus between onCreate and onDestroy.
 */
package com.example.benshipin.benke.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.common.router.loginutil.BackEvent;

import com.example.benshipin.R;
import com.example.benshipin.benke.BenKePersonalFragment;

/**
 * 本刻个人页面
 */
@SuppressLint("HandlerLeak")
public class BenKePersonalActivity extends BaseSlideBackActivity {

    //初始化数据和视图
    public void init() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment benKePersonalFragment = new BenKePersonalFragment();
        Bundle bundle = new Bundle();
        // A missing extra gives null, which is passed on to the fragment unchanged.
        String accountId = getIntent().getStringExtra("accountId");
        bundle.putString("accountId", accountId);
        benKePersonalFragment.setArguments(bundle);
        // replace also removes any fragment the manager restored after recreation, so only the
        // fresh one stays in the container.
        fragmentTransaction.replace(R.id.content_view, benKePersonalFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        ImmersedStatusbarUtils.initAfterSetContentView(this,true);
        // The bus is bound before init and released in onDestroy, so events are handled only while
        // the activity exists.
        bindRxBus();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unBindRxBus();
    }

    /**
     * RxBus返回
     * @param backEvent
     */
    @Subscribe
    public void onBackEvent(BackEvent backEvent) {
        onBackPressed();
    }
}
