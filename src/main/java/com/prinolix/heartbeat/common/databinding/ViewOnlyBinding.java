package com.prinolix.heartbeat.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What every binding of this app shares: its layouts hold views and no variables or expressions,
 * so there is nothing to rebind. Each XxxBindingImpl only maps the views of its layout.
 */
public abstract class ViewOnlyBinding extends ViewDataBinding {
  public long mDirtyFlags = 0xffffffffffffffffL;

  protected ViewOnlyBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /** Clears the layout tag the mapper matched (slot 0 is the root) and ties the root to this binding. */
  protected void bindRoot(View root, Object[] bindings) {
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
