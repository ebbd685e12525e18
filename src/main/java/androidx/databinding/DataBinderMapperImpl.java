package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up, as the data-binding compiler writes it: it hands on to the
 * app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenterix.dgr.punjab_msewa.DataBinderMapperImpl());
  }
}
