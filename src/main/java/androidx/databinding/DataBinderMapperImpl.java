/*
 * The package-private constructor registers the app's own mapper with the merged mapper when the
 * instance is created.
 */
package androidx.databinding;

/**
 * The app's merged data binding mapper, which DataBindingUtil loads by this name: the app's own
 * mapper and, through its collectDependencies(), the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fentavel.mypt.DataBinderMapperImpl());
    }
}
