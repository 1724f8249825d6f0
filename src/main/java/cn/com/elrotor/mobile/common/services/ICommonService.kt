package cn.com.elrotor.mobile.common.services

/**
 * Services shared by the modules.
 */
interface ICommonService
