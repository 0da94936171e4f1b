package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by this name. The app's mapper brings in the base
 * module's and the binding adapters' mappers through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The constructor is package-private, so only this package's code creates it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.kd.jx.DataBinderMapperImpl());
  }
}
