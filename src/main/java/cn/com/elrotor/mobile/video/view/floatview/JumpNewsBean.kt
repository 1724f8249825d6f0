/*
 * Holds a nullable news id and class id pair.
 */
package cn.com.elrotor.mobile.video.view.floatview

class JumpNewsBean(var newsId: String?, var classId: String?) {

}
