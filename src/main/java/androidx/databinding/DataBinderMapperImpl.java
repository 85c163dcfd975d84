package androidx.databinding;

/** The mapper DataBindingUtil loads (generated per app by data binding): the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welnefen.commerce.DataBinderMapperImpl());
  }
}
