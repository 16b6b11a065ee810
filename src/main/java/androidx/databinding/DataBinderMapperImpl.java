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
    addMapper(new com.syrira.realgreen.finddoctor.DataBinderMapperImpl());
    addMapper(new com.syrira.realgreen.topics.DataBinderMapperImpl());
    addMapper(new com.syrira.realgreen.messaging.DataBinderMapperImpl());
    addMapper(new com.syrira.realgreen.notificationcenter.DataBinderMapperImpl());
    addMapper(new com.brisavio.realgreen.askmd.DataBinderMapperImpl());
    addMapper(new com.syrira.realgreen.origami.DataBinderMapperImpl());
    addMapper(new com.syrira.realgreen.realage.DataBinderMapperImpl());
  }
}
