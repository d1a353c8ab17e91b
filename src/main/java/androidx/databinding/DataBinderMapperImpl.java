/*
 * Registers seven module mappers by package name in its constructor, so one merged mapper answers
 * binding lookups for the layouts of every listed module, including the minebinding package.
 */
package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; it merges the app's module mappers, named by package
 * (MergedDataBinderMapper adds ".DataBinderMapperImpl"; each module's
 * mapper brings in the ones it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.hrm.sdb");
        addMapper("com.hrm.module_home");
        addMapper("com.hrm.module_login");
        addMapper("com.hrm.module_mine");
        addMapper("com.hrm.module_tool");
        addMapper("com.hrm.module_support");
        addMapper("minebinding");
    }
}
