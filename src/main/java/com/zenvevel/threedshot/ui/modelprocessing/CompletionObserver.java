/*
 * LiveData observer bound to one ModelProcessingFragment that reacts to a Boolean flag. It
 * performs the same set-result-then-navigate step as CompletionHandler, but is driven by observed
 * values rather than a direct call.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import androidx.lifecycle.Observer;

import com.zenvevel.extensions.FragmentExtensionsKt;

// Reports the result and leaves the screen once processing has completed.
public final class CompletionObserver implements Observer {
    public final ModelProcessingFragment fragment;

    public CompletionObserver(ModelProcessingFragment modelProcessingFragment) {
        this.fragment = modelProcessingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ModelProcessingFragment modelProcessingFragment = this.fragment;
        // The value must be a non-null Boolean: null fails on unboxing and any other type fails
        // the cast. A false value leaves the screen unchanged.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = ModelProcessingFragment.defaultFlag;
        if (booleanValue) {
            FragmentExtensionsKt.setResult(modelProcessingFragment, "completed");
            modelProcessingFragment.getNavController().navigateUp();
        }
    }
}
