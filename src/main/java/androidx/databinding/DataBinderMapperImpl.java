package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name at run time. It hands every layout on to the
 * app's own mapper, which in turn brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelleria.daylee.DataBinderMapperImpl());
  }
}
