package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the DataBinderMapper the data-binding compiler generates, shaped so that both the
 * 1.3.1 runtime and the app's generated mapper fit it. The 1.3.1 DataBindingUtil creates one with
 * new DataBinderMapper() and calls getDataBinder, getLayoutId and convertBrIdToString on it;
 * ViewDataBinding reads TARGET_MIN_SDK. The app's com.beldalia.texnet.DataBinderMapperImpl extends
 * this class, as it extends the abstract mapper of the 3.x runtime; the instance 1.3.1 creates hands
 * each call on to one such DataBinderMapperImpl.
 */
public class DataBinderMapper {
    /** The manifest's minSdkVersion. */
    static final int TARGET_MIN_SDK = 21;

    private DataBinderMapper mapper;

    public DataBinderMapper() {
    }

    /** Created on first use: creating it in the constructor would recurse through the subclass. */
    private DataBinderMapper mapper() {
        if (mapper == null) {
            mapper = new com.beldalia.texnet.DataBinderMapperImpl();
        }
        return mapper;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return mapper().getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return mapper().getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return mapper().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return mapper().convertBrIdToString(id);
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
