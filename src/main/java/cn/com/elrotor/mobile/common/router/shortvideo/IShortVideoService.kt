/*
 * Declares how to open the full and the minimal video recording pages and how to switch uploading
 * on or off for an upload scene. Both recording methods take the same four parameters, which
 * default to empty strings and 0.
 */
package cn.com.elrotor.mobile.common.router.shortvideo

interface IShortVideoService {
    /**
     * 打开视频录制页
     *
     */
    fun startVideoRecordPage(
        upload_scene: String = "",
        record_config_max_duration: Int = 0,
        file_name: String = "",
        short_video_watermark: String = "",
    )

    /**
     * 打开极简视频录制页
     *
     */
    fun startVideoRecordSimplePage(
        upload_scene: String = "",
        record_config_max_duration: Int = 0,
        file_name: String = "",
        short_video_watermark: String = "",
    )


    /**
     * 设置上传任务是否可执行
     */
    fun setUploadEnabled(uploadScene: String, enabled: Boolean)
}
