/*
 * Registers the app module's generated mapper in the merged mapper, so layout and variable lookups
 * are handed on to it.
 */
package android.databinding;

/**
 * What the data binding build (3.x) generates into the app: the mapper that
 * {@code DataBindingUtil} asks, made of the app's own mapper and the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new com.prilavan.doctor.DataBinderMapperImpl());
    }
}
