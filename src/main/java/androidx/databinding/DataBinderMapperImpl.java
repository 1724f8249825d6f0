package androidx.databinding;

/**
 * Hand-written replacement for the class the data binding annotation processor generates:
 * DataBindingUtil instantiates it and asks each package's mapper for the binding of a layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new cn.com.elrotor.mobile.xhnmedia.DataBinderMapperImpl());
        addMapper(new com.evnedor.wxhn.newslist.DataBinderMapperImpl());
        addMapper(new cn.com.elrotor.mobile.common.DataBinderMapperImpl());
        addMapper(new cn.com.elrotor.mobile.qiniu.short_video.DataBinderMapperImpl());
        addMapper(new com.example.benshipin.DataBinderMapperImpl());
    }
}
