package cn.com.elrotor.mobile.qiniu.videorecord

/**
 * The simple record page: the same record screen and settings.
 */
class SimpleVideoRecordActivity : VideoRecordActivity()
