/*
 * Exposes the recommend screen's list as a field and declares setViewModel for a
 * RecommendPresenterContract, which a subclass implements. The static bind methods wrap an already
 * inflated recommend_frag root and cast the library's result to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;

public abstract class RecommendFragBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    public RecommendFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RecommendFragBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendFragBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (RecommendFragBinding)bind(bindingComponent, root, R.layout.recommend_frag);
    }

    /**
     * Abstract so each subclass decides whether to store the presenter or react to it.
     */
    public abstract void setViewModel(@Nullable app.recommend.di.RecommendPresenterContract viewModel);
}
