/*
 * Initializes the short-video environment with PLShortVideoEnv at app start, but only after
 * privacy is agreed. The other two hooks do nothing. @AutoService registers this class as an
 * IApplicationInitHandler provider for ServiceLoader lookup.
 */
package cn.com.elrotor.mobile.qiniu;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.IApplicationInitHandler;

import com.google.auto.service.AutoService;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv;

@AutoService(IApplicationInitHandler.class)
public class QiNiuApplicationInitHandler implements IApplicationInitHandler {
    @Override
    public void onApplicationInitWhetherPrivacyAgreedOrNot(ComposeBaseApplication application) {

    }

    @Override
    public void onApplicationInitWithPrivacyAgreed(ComposeBaseApplication application, boolean isMainProcess) {
        // This runs in every process, because isMainProcess is not checked.
        PLShortVideoEnv.init(application);
    }

    @Override
    public void onApplicationInitWithPrivacyDenied(ComposeBaseApplication application) {

    }
}
