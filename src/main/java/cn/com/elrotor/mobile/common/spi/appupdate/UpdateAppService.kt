/*
 * Declares the app-update operations. The version check takes four flags that set forced update,
 * automatic prompting, and whether a no-update result shows a dialog or a toast. The interface
 * also offers an attempt to install UnityAr, and it returns the update dialog as a
 * DialogPopupTask.
 */
package cn.com.elrotor.mobile.common.spi.appupdate

import android.app.Activity

import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.DialogPopupTask

interface UpdateAppService {
    /*检测版本更新*/
    fun checkUpdate(activity: Activity,
                    isMustUpdate: Boolean,//是否强制跟新
                    isAutoUpdate :Boolean,//是否有更新就自动弹出升级框
                    isPromptDialog:Boolean, //无版本更新是否弹出dialog 提示
                    isToastNoUpdate:Boolean,//无版本更新是否toast提示
                    )
    /*尝试安装UnityAr*/
    fun tryToInstallUnityAr(activity: Activity?=null)

    /*获取下载升级任务*/
    fun getUpdateDialogTask():DialogPopupTask
}
