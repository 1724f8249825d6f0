/*
 * Declares login-related entry points. It covers screens for login, account settings, user info,
 * phone binding and password change, plus login-info updates, avatar loading, login-state
 * observation, third-party account binding and logout.
 */
package cn.com.elrotor.mobile.common.router.loginutil;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;

public interface ILoginService {
    void launchLogin(Context context);
    void launchAccountSettings(Context context);
    void launchUserInfo(Context context);
    void updateLoginInfo(Context context, String userId, boolean isNotify);
    void loadAvatar(Context context, ImageView userAvatar, int placeHolderId, int errorId);
    void refreshUserInfo(Context context);
    /**
     * requestLoginForResult and launchLoginForResult both take an Activity and an int request
     * code. startLoginActivity instead takes a presentation flag and an int named resultCode.
     */
    void requestLoginForResult(Activity activity, int requestCodeLogin);

    void observeLoginState(Context context, MvvmNetworkObserver observer);
    Fragment getLoginFragment(Context context);
    void startLoginActivity(Activity activity, boolean isPresented, int resultCode);
    /**
     * All six account details are passed as plain strings, with the binding type first.
     */
    void bindThirdPartyAccount(Context context, String type, String openid, String unionid, String info, String nickName, String avatar);
    void launchBindPhone(Context context);
    void launchChangePassword(Context context);
    void launchLoginForResult(Activity activity, int requestCode);
    void logoutUser(Context context);
}
