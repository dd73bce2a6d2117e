package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * What the data binding compiler generates for an app: the mapper that the 1.3.1 runtime creates
 * with {@code new DataBinderMapper()}. It declares what {@link com.albevik.DataBinderMapperImpl}
 * overrides and hands each call to it.
 */
public class DataBinderMapper {
    public static final int TARGET_MIN_SDK = 19;

    private DataBinderMapper app;

    private DataBinderMapper app() {
        if (app == null && getClass() == DataBinderMapper.class) {
            app = new com.albevik.DataBinderMapperImpl();
        }
        return app;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        DataBinderMapper app = app();
        return app == null ? null : app.getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        DataBinderMapper app = app();
        return app == null ? null : app.getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        DataBinderMapper app = app();
        return app == null ? 0 : app.getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        DataBinderMapper app = app();
        return app == null ? null : app.convertBrIdToString(id);
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
