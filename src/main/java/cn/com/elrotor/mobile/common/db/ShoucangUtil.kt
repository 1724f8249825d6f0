package cn.com.elrotor.mobile.common.db

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import cn.com.elrotor.composebase.beans.BaseBean
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.common.db.tables.Shoucang

/**
 * The local favourites: a SQLite table with a column per Shoucang field. add and delete report to
 * the observer at once, statecode 1 when a row was added or removed.
 */
object ShoucangUtil {
    private val FIELDS = Shoucang::class.java.fields
    private val COLUMNS = FIELDS.joinToString { "\"${it.name}\"" }

    /** Runs block on the app's favourites database, closed afterwards. */
    private fun <R> db(block: (SQLiteDatabase) -> R): R =
        object : SQLiteOpenHelper(BaseApplication.INSTANCE, "shoucang.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) = db.execSQL("CREATE TABLE shoucang ($COLUMNS)")

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }.use { block(it.writableDatabase) }

    @JvmStatic
    fun add(shoucang: Shoucang, observer: MvvmNetworkObserver<BaseBean>) {
        db {
            it.execSQL("INSERT INTO shoucang ($COLUMNS) VALUES (${FIELDS.joinToString { "?" }})",
                FIELDS.map { field -> field.get(shoucang)?.toString() ?: "" }.toTypedArray())
        }
        observer.onSuccess(BaseBean(1, "收藏成功"), false)
    }

    @JvmStatic
    fun delete(newsID: String?, classID: String?, zt: String?, observer: MvvmNetworkObserver<BaseBean>) {
        val rows = db { it.delete("shoucang", "newsID = ? AND ClassID = ? AND zt = ?", arrayOf(newsID ?: "", classID ?: "", zt ?: "")) }
        observer.onSuccess(if (rows > 0) BaseBean(1, "已取消收藏") else BaseBean(0, "未收藏"), false)
    }

    @JvmStatic
    fun isShoucang(newsID: String?): Boolean =
        db { DatabaseUtils.queryNumEntries(it, "shoucang", "newsID = ?", arrayOf(newsID ?: "")) > 0 }
}
