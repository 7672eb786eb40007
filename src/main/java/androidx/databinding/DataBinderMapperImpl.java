/*
 * Registers the app's generated mapper, so DataBindingUtil can find the binding class for each of
 * the app's layouts.
 */
package androidx.databinding;

/**
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl (normally generated); it
 * merges the app's mapper, which brings the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.st.pf.DataBinderMapperImpl());
    }
}
