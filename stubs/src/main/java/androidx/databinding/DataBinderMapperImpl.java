// Replaces androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates for the app module.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The generated mapper adds the module's mapper as a constructed instance; here it is loaded
     * by name, so an absent class is skipped.
     */
    DataBinderMapperImpl() {
        // the app module's mapper; it names the mappers of the modules it uses
        addMapper("com.elvatro.user.app.DataBinderMapperImpl");
    }
}
