/*
 * Declares the Retrofit endpoints for submitting contributions and for fetching activity
 * categories and an image upload token. Each returns an RxJava Observable that emits the parsed
 * response body. The form-encoded methods send their arguments as url-encoded form fields. The
 * multipart methods take one RequestBody per named part, so callers must wrap every value, plain
 * strings included, before calling. Two methods post to tougao/contributions and two to
 * tougao/appContributions; in each pair one carries video_info and the other images_info.
 * getActiveCategory and getImagesToken both parse into BenChannelListBean.
 */
package com.example.benshipin.api;

import cn.com.elrotor.composebase.beans.BaseBean;

import com.example.benshipin.beans.BenChannelListBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds the implementation at runtime. Every relative path below resolves against the
 * base URL of the Retrofit instance that creates it. With an RxJava call adapter, each request
 * starts only when its Observable is subscribed.
 */
public interface BenShiPinApiInterface {
    /**
     * Each map entry becomes one form field whose value is the entry's string form. Retrofit
     * rejects a null map, key or value with an exception, so optional fields must be left out of
     * the map rather than set to null. In submitContributionsWithImages, by contrast, images_info
     * is an Iterable. Retrofit sends it as one repeated images_info field per list element, each
     * rendered by the string converter, which is HashMap.toString by default.
     */
    @FormUrlEncoded
    @POST("tougao/contributions")
    Observable<BaseBean> submitContributions(@FieldMap Map<String, Object> params);

    //将内容转换成RequestBody
    @Multipart
    @POST("tougao/appContributions")
    Observable<BaseBean> submitAppContributions(@Part("appid") RequestBody appid, @Part("active_id") RequestBody active_id, @Part("title") RequestBody title,
                                                @Part("thumb") RequestBody thumb, @Part("class_id") RequestBody class_id, @Part("describe") RequestBody describe,
                                                @Part("type") RequestBody type, @Part("video_info") RequestBody video_info, @Part("location") RequestBody location,
                                                @Part("is_json") RequestBody is_json);

    /**
     * 图文见证-投稿提交
     *
     * @param appid        appid
     * @param active_id    活动id
     * @param title        标题
     * @param class_id     分类
     * @param describe     描述内容
     * @param type         频道
     * @param images_info  图片信息
     * @param location     定位
     * @param is_json      是否输出json
     * @param thumb        封面
     */
    @FormUrlEncoded
    @POST("tougao/contributions")
    Observable<BaseBean> submitContributionsWithImages(@Field("appid") String appid,
                                                       @Field("active_id") String active_id,
                                                       @Field("title") String title,
                                                       @Field("thumb") String thumb,
                                                       @Field("class_id") String class_id,
                                                       @Field("describe") String describe,
                                                       @Field("type") String type,
                                                       @Field("images_info") ArrayList<HashMap<String, String>> images_info,
                                                       @Field("location") String location,
                                                       @Field("is_json") String is_json);

    //将内容转换成RequestBody
    @Multipart
    @POST("tougao/appContributions")
    Observable<BaseBean> submitAppContributionsWithImages(@Part("appid") RequestBody appid,
                                                          @Part("active_id") RequestBody active_id,
                                                          @Part("title") RequestBody title,
                                                          @Part("thumb") RequestBody thumb,
                                                          @Part("class_id") RequestBody class_id,
                                                          @Part("describe") RequestBody describe,
                                                          @Part("type") RequestBody type,
                                                          @Part("images_info") RequestBody images_info,
                                                          @Part("location") RequestBody location,
                                                          @Part("is_json") RequestBody is_json);

    /**
     * 获取活动分类接口
     */
    @FormUrlEncoded
    @POST("tougao/getActiveCategory")
    Observable<BenChannelListBean> getActiveCategory(@FieldMap Map<String, String> map);

    /**
     * 获取图片上传token
     */
    @FormUrlEncoded
    @POST("tougao/getImagesToken")
    Observable<BenChannelListBean> getImagesToken(@FieldMap Map<String, String> map);
}
