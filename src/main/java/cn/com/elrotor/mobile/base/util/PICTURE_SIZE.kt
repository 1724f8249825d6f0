package cn.com.elrotor.mobile.base.util

/**
 * Size of the default placeholder: big, middle or small picture.
 */
enum class PICTURE_SIZE {
    BIG,
    MIDDLE,
    SMALL
}
