package cn.com.elrotor.mobile.qiniu.videorecord

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cn.com.elrotor.mobile.qiniu.short_video.R
import cn.com.elrotor.mobile.qiniu.short_video.databinding.ActivityQiniuVideoRecordBinding

/**
 * The record page: shows the record screen with the settings ShortVideoService passes. The camera
 * and the recorder belong to the device's video SDK.
 */
open class VideoRecordActivity : AppCompatActivity() {
    lateinit var binding: ActivityQiniuVideoRecordBinding
    var uploadScene: String? = null
    var maxDuration = 0
    var fileName: String? = null
    var watermark: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uploadScene = intent.getStringExtra("upload_scene")
        maxDuration = intent.getIntExtra("record_config_max_duration", 0)
        fileName = intent.getStringExtra("file_name")
        watermark = intent.getStringExtra("short_video_watermark")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qiniu_video_record)
        binding.backLayout.setOnClickListener { finish() }
    }
}
