package cn.com.elrotor.mobile.common.beans.benke.bean

import cn.com.elrotor.mobile.base.customview.BaseViewModel

/**
 * A media account: its id, name and avatar.
 */
class BenKeRecItem(
    var account_id: String? = null,
    var account_name: String? = null,
    var avatar: String? = null,
) : BaseViewModel()
