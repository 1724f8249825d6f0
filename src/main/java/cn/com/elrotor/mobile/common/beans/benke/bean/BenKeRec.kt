package cn.com.elrotor.mobile.common.beans.benke.bean

import cn.com.elrotor.mobile.base.customview.BaseViewModel

/**
 * A row of recommended media accounts.
 */
class BenKeRec(var recList: List<BenKeRecItem> = emptyList()) : BaseViewModel()
