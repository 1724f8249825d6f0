package cn.com.elrotor.loginutil

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.loginutil.databinding.ActivityLoginDelayBinding
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.router.loginutil.ILoginService
import com.google.auto.service.AutoService

/**
 * Stands in for the sign-in module (ILoginService; no sign-in service can be had here): it signs
 * nobody in. The login and account screens are the login screen, which says sign-in is unavailable;
 * logoutUser clears the login flag; the other members do nothing.
 */
@AutoService(ILoginService::class)
class LoginServiceStandIn : ILoginService {
    override fun launchLogin(context: Context) = launchAccountSettings(context)

    override fun launchAccountSettings(context: Context) {
        val intent = Intent(context, LoginDelayActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun logoutUser(context: Context) = SharedPreferencesTools.setLogin(false)

    override fun launchUserInfo(context: Context) {}
    override fun updateLoginInfo(context: Context, userId: String?, isNotify: Boolean) {}
    override fun loadAvatar(context: Context, userAvatar: ImageView, placeHolderId: Int, errorId: Int) {}
    override fun refreshUserInfo(context: Context) {}
    override fun requestLoginForResult(activity: Activity, requestCodeLogin: Int) {}
    override fun observeLoginState(context: Context, observer: MvvmNetworkObserver<*>?) {}
    override fun getLoginFragment(context: Context): Fragment? = null
    override fun startLoginActivity(activity: Activity, isPresented: Boolean, resultCode: Int) {}
    override fun bindThirdPartyAccount(
        context: Context, type: String?, openid: String?, unionid: String?, info: String?, nickName: String?, avatar: String?
    ) {}
    override fun launchBindPhone(context: Context) {}
    override fun launchChangePassword(context: Context) {}
    override fun launchLoginForResult(activity: Activity, requestCode: Int) {}
}

/** The login screen (activity_login_delay): its button only tells that sign-in is unavailable. */
class LoginDelayActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLoginDelayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnLogin.setOnClickListener { binding.tvResult.text = "暂不能登录" }
    }
}
