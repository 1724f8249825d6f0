package cn.com.elrotor.mobile.common.rxbusevent

/**
 * Posted on RxBus when a news item was added to or removed from the favourites.
 */
class FavoritesEvent
