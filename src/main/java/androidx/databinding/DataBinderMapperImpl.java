package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; it merges the app's module mappers (each module's
 * mapper brings in the ones it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.hrm.sdb.DataBinderMapperImpl");
        addMapper("com.hrm.module_home.DataBinderMapperImpl");
        addMapper("com.hrm.module_login.DataBinderMapperImpl");
        addMapper("com.hrm.module_mine.DataBinderMapperImpl");
        addMapper("com.hrm.module_tool.DataBinderMapperImpl");
        addMapper("com.hrm.module_support.DataBinderMapperImpl");
    }
}
