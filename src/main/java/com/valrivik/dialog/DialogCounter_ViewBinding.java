/*
 * Connects a DialogCounter to its layout by filling nameEdit, countTxt and titleTxt and giving
 * each of the minus, plus and save buttons its own click listener object, built from this binding
 * and the dialog. The button views are kept only so unbind can detach their listeners, while the
 * three fields are nulled and the target reference is dropped. Each lookup throws if its id is
 * absent from the source view or the view has the wrong type.
 */
package com.valrivik.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.lansalor.click.CounterMinClickListener;
import app.lansalor.click.CounterPlusClickListener;
import app.lansalor.click.CounterSaveClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.valrivik.lansalor.R;

public class DialogCounter_ViewBinding implements Unbinder {
  private DialogCounter target;
  private View minBtnView, plusBtnView, saveBtnView;

  public DialogCounter_ViewBinding(final DialogCounter target, View source) {
    this.target = target;
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", TextInputEditText.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.countTxt, "field 'countTxt'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.minBtn, "field 'minBtn' and method 'onSubmit'");
    // The cast only checks that the view is an ImageButton; the local is not stored anywhere.
    ImageButton minBtn = Utils.castView(view, R.id.minBtn, "field 'minBtn'", ImageButton.class);
    minBtnView = view;
    view.setOnClickListener(new CounterMinClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.plusBtn, "field 'plusBtn' and method 'onSubmit'");
    ImageButton plusBtn = Utils.castView(view, R.id.plusBtn, "field 'plusBtn'", ImageButton.class);
    plusBtnView = view;
    view.setOnClickListener(new CounterPlusClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onSubmit'");
    Button saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new CounterSaveClickListener(this, target));
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    target.nameEdit = null;
    target.countTxt = null;
    target.titleTxt = null;
    target = null;
    // All three button views were set in the constructor, so none is null here on a first unbind.
    for (View view : new View[] {minBtnView, plusBtnView, saveBtnView}) {
      view.setOnClickListener(null);
    }
    minBtnView = plusBtnView = saveBtnView = null;
  }
}
