package com.fentavel.mypt.module.material.preview;

import androidx.databinding.ViewDataBinding;

import com.fentavel.mypt.base.BaseFragment;

/** Hilt base of the preview: the fragment component, its context and Hilt's view-model factory come from BaseFragment. */
public abstract class Hilt_MaterialPreviewFragment<T extends ViewDataBinding> extends BaseFragment<T> {
}
