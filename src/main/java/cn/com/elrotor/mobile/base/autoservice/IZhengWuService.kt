/*
 * Declares launchers for complaint, publish, comment, detail and department screens. Every
 * parameter has a default (an empty string, false, or null for titles), so callers pass only what
 * they have.
 */
package cn.com.elrotor.mobile.base.autoservice

import java.util.ArrayList

interface IZhengWuService {

    /**
     * Many String parameters sit side by side here, so named arguments keep positional calls from
     * mixing up the ids.
     */
    fun startMyComplaint(isNeedUid: Boolean? = false,org_id: String? = "",org_ids:String? = "",type_ids: String? = "",classids: String? = "",isWZ:Boolean? = false,title: String? = "",titles:ArrayList<String>? = null,classid: String? = "")

    fun startTouSuBaoLiaoActivity(classid: String? = "",title: String? = "")

    fun startZhengWuPublish(type_id: String? = "",type_ids: String? = "",type_name: String? = "",org_id: String? = "",org_name: String? = "",gov_ids: String? = "")

    fun startZhengWuCommentPublishActivity(wz_id: String? = "",url: String? = "",title: String? = "")

    fun startWenZhengDetailActivity(id:String? = "")

    /**
     * 跳转到政务部门
     */
    fun startZhengWuDepartmentActivity(type_id: String? = "")

}
