package androidx.databinding;

/**
 * The mapper DataBindingUtil asks: merges the app's own mapper, which brings the mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galnelia.persiancalendar.DataBinderMapperImpl());
  }
}
