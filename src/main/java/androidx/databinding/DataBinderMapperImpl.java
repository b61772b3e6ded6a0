package androidx.databinding;

/**
 * What the data-binding compiler writes into an app: the mapper that {@link DataBindingUtil} instantiates,
 * merging the app's own mapper (which names the adapters' mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private; DataBindingUtil, in the same package, creates it with no arguments.
     */
    DataBinderMapperImpl() {
        addMapper(new com.jaltetix.DataBinderMapperImpl());
    }
}
