/*
 * Replaces only inject, choosing between the two scan activities by runtime class. The flag, the
 * lazy component manager and the Hilt factory come from BaseVmActivity. The base constructor's
 * listener calls inject virtually, so this override is what runs.
 */
package com.galnelix.view.activity;

import androidx.databinding.ViewDataBinding;

import base.BaseViewModel;

/**
 * Hilt base of ScanProductVerificationActivity and ScanProductNotVerifyActivity: BaseVmActivity, injecting these two activities.
 */
public abstract class BaseVmBindingActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseVmActivity<B, VM> {
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      if (this instanceof ScanProductVerificationActivity) {
        ((ScanProductVerificationActivityInjector) generatedComponent()).inject((ScanProductVerificationActivity) (Object) this);
      } else {
        ((ScanProductNotVerifyActivityInjector) generatedComponent()).inject((ScanProductNotVerifyActivity) (Object) this);
      }
    }
  }
}
