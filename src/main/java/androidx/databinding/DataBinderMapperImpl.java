package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.syrira.realgreen.core.DataBinderMapperImpl());
    addMapper(new com.syrira.realgreen.tracker.DataBinderMapperImpl());
    addMapper(new com.syrira.realgreen.feature_medication.DataBinderMapperImpl());
    addMapper(new com.syrira.realgreen.benefits.DataBinderMapperImpl());
    addMapper(new com.syrira.realgreen.feature_user_wallet.DataBinderMapperImpl());
    addMapper(new com.syrira.realgreen.feature_shp.DataBinderMapperImpl());
  }
}
