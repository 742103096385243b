/*
 * The mapper that the data binding build generates for an app: DataBindingUtil looks it up by
 * this name. There is no data binding build here, so it is written out; it hands layouts to the
 * app's LayoutBinderMapper.
 */
package androidx.databinding;

import app.ui.handlers.LayoutBinderMapper;

/**
 * MergedDataBinderMapper asks each added mapper for a layout's binding, and LayoutBinderMapper is
 * the only one added, so every layout lookup goes through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new LayoutBinderMapper());
    }
}
