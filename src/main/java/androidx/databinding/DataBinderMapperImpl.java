package androidx.databinding;

/**
 * What the data binding compiler would generate: DataBindingUtil does
 * `new androidx.databinding.DataBinderMapperImpl()`, which adds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solvino.flip.DataBinderMapperImpl());
    }
}
