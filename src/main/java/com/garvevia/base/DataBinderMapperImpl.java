/*
 * Resolves the data binding runtime's layout ids to binding classes for this module, which knows
 * exactly one layout. getDataBinder checks the inflated root's tag before building the binding,
 * and getLayoutId maps that same tag string back to the id. collectDependencies adds the library's
 * base adapters mapper, so layouts and ids this mapper does not know are looked up there.
 */
package com.garvevia.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.di.LayoutIds;

/** Data binding mapper of the base module: its one layout is dialog_login_agreement. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == LayoutIds.dialog_login_agreement) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only this exact tag string matches; any other tag on this layout fails loudly
            // instead of building a wrong binding.
            if ("layout/dialog_login_agreement_0".equals(tag)) {
                return new com.garvevia.base.databinding.DialogLoginAgreementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_login_agreement is invalid. Received: " + tag);
        }
        // Other layout ids are not this module's, so null lets another mapper answer.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No multi-root layout is mapped here, so the array form always gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag gives 0, meaning no layout known here.
        return "layout/dialog_login_agreement_0".equals(tag) ? LayoutIds.dialog_login_agreement : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No variable ids are registered in this mapper, so every id converts to null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // The dependency mapper answers for everything this one returns null or 0 for.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
