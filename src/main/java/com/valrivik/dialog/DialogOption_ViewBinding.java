/*
 * Attaches a click listener object to the edit and delete buttons of a DialogOption, each built
 * from this binding and the dialog. No dialog fields are set, so only the two button views are
 * kept, letting unbind remove their listeners and drop the references.
 */
package com.valrivik.dialog;

import android.view.View;

import app.lansalor.click.OptionDeleteClickListener;
import app.lansalor.click.OptionEditClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrivik.lansalor.R;

public class DialogOption_ViewBinding implements Unbinder {
  private View editBtnView, deleteBtnView;

  public DialogOption_ViewBinding(final DialogOption target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.editBtn, "method 'onSubmit'");
    editBtnView = view;
    view.setOnClickListener(new OptionEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.deleteBtn, "method 'onSubmit'");
    deleteBtnView = view;
    view.setOnClickListener(new OptionDeleteClickListener(this, target));
  }

  @Override
  public void unbind() {
    editBtnView.setOnClickListener(null);
    deleteBtnView.setOnClickListener(null);
    editBtnView = deleteBtnView = null;
  }
}
