/*
 * Holds one shared implementation of each service interface, each looked up by passing its
 * interface class to VocServiceLoader.load. Kotlin runs an object's initializers once, top to
 * bottom, on first access to the object. So reading any one property runs every load listed here.
 * Every property is a var, so any implementation can be swapped at runtime, and all callers then
 * see the replacement.
 */
package cn.com.elrotor.mobile.common.spi

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.splashactivity.ISplashService
import cn.com.elrotor.mobile.base.autoservice.IUmengService
import cn.com.elrotor.mobile.base.autoservice.IXinHuNanHaoService
import cn.com.elrotor.mobile.base.autoservice.IZhengWuService
import cn.com.elrotor.mobile.base.autoservice.MonitorService
import cn.com.elrotor.mobile.common.router.gaodemapservice.IGaodeMapService
import cn.com.elrotor.mobile.common.router.loginutil.ILoginService
import cn.com.elrotor.mobile.common.router.newslist.INewsListFragmentService
import cn.com.elrotor.mobile.common.router.scan.IScanService
import cn.com.elrotor.mobile.common.router.search.ISearchService
import cn.com.elrotor.mobile.common.router.share.ShareService
import cn.com.elrotor.mobile.common.router.unityar.IUnityArService
import cn.com.elrotor.mobile.common.router.xhnnews.INewsService
import cn.com.elrotor.mobile.common.services.ICommonService
import cn.com.elrotor.mobile.common.spi.appupdate.UpdateAppService
import cn.com.elrotor.mobile.common.spi.media.IMediaService

object SPIInstance {
    /**
     * If any load throws, the object fails to initialize, and no property here can be read
     * afterwards.
     */
    var splashService: ISplashService =
        VocServiceLoader.load(ISplashService::class.java)
    var monitorService: MonitorService =
        VocServiceLoader.load(MonitorService::class.java)
    var shareService: ShareService =
        VocServiceLoader.load(ShareService::class.java)
    var updateAppService: UpdateAppService =
        VocServiceLoader.load(UpdateAppService::class.java)
    var xinHuNanHaoService: IXinHuNanHaoService =
        VocServiceLoader.load(IXinHuNanHaoService::class.java)

    /**
     * This is nullable, unlike most fields here, so callers must handle a missing implementation;
     * unityArService and gaodeMapService are nullable too.
     */
    var zhengWuService: IZhengWuService? =
        VocServiceLoader.load(IZhengWuService::class.java)

    @JvmField
    var mediaService: IMediaService =
        VocServiceLoader.load(IMediaService::class.java)

    var unityArService: IUnityArService? =
        VocServiceLoader.load(IUnityArService::class.java)

    var newsService: INewsService =
        VocServiceLoader.load(INewsService::class.java)

    var searchService: ISearchService =
        VocServiceLoader.load(ISearchService::class.java)

    @JvmField
    var umengService: IUmengService =
        VocServiceLoader.load(IUmengService::class.java)

    var commonService: ICommonService =
        VocServiceLoader.load(ICommonService::class.java)
    var loginService: ILoginService =
        VocServiceLoader.load(ILoginService::class.java)
    var scanService: IScanService =
        VocServiceLoader.load(IScanService::class.java)
    var newsListFragmentService: INewsListFragmentService =
        VocServiceLoader.load(INewsListFragmentService::class.java)
    var gaodeMapService: IGaodeMapService? =
        VocServiceLoader.load(IGaodeMapService::class.java)
}
