package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by this name. The app's layouts are not all in the
 * build yet, so it starts from the base module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.base.jx.DataBinderMapperImpl());
  }
}
