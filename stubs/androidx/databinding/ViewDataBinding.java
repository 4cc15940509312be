package androidx.databinding;

import android.view.View;

/**
 * Stands in for androidx.databinding.ViewDataBinding of the data-binding runtime, which no
 * registry serves: a binding holds the root view of its inflated layout.
 */
public abstract class ViewDataBinding {
    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;

    /**
     * Ignores localFieldCount, which the library uses to size its field observers.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
