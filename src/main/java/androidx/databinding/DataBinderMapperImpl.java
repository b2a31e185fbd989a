/*
 * Forwards both lookups unchanged to the app's mapper held in appMapper. Layout ids and binders
 * therefore come only from the app's LayoutIdMap and its switch, and an unknown layout yields null
 * or 0.
 */
package androidx.databinding;

import android.view.View;

/**
 * The merged mapper that DataBindingUtil uses; the app's own mapper is its only module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final DataBinderMapper appMapper = new com.belvarex.alarm.donot.touchphone.DataBinderMapperImpl();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return appMapper.getDataBinder(bindingComponent, view, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return appMapper.getLayoutId(tag);
    }
}
