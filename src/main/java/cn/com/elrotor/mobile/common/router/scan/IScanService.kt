package cn.com.elrotor.mobile.common.router.scan

/**
 * The code scanner's service.
 */
interface IScanService
