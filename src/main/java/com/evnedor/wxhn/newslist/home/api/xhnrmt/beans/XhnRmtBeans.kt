package com.evnedor.wxhn.newslist.home.api.xhnrmt.beans

/**
 * Payloads of the home page modules (Module); no module reads their fields here.
 */
class XhnRmtNewsItem

class ListCardData

class XhnRmtBannerData

class HeXinYaoWenData

class FunctionData

class XhnRmtDuanShiPinData

class XinHuNanHaoRecommendData
