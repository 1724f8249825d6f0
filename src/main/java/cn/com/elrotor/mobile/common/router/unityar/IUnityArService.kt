package cn.com.elrotor.mobile.common.router.unityar

/**
 * The AR module's service.
 */
interface IUnityArService
