package cn.com.elrotor.mobile.common.router.gaodemapservice

/**
 * The map module's service.
 */
interface IGaodeMapService
