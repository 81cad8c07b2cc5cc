package androidx.databinding;

/**
 * What the data-binding compiler would generate: the entry that DataBindingUtil loads by name,
 * handing every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding, which loads it by name, makes one.
     */
    DataBinderMapperImpl() {
        addMapper(new csxm.sytv.sujhj.DataBinderMapperImpl());
    }
}
