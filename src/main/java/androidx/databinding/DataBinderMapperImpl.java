package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by this name. It merges the app's mapper, which in turn
 * names the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.minolix.emarat.DataBinderMapperImpl());
  }
}
