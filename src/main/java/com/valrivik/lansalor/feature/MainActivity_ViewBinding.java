/*
 * ButterKnife.bind in MainActivity builds this class by its name, and the constructor assigns six
 * view fields on the activity, failing on any view that is missing or of the wrong type. The
 * speaker, count layout, right, left and reset views each get a click listener built from this
 * binding and the activity. Those five views are kept in fields so unbind can detach their
 * listeners after clearing the activity's fields. Nothing reads the activity's view fields safely
 * once unbind has run.
 */
package com.valrivik.lansalor.feature;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lansalor.ui.CountLayoutClickListener;
import app.lansalor.ui.LeftBtnClickListener;
import app.lansalor.ui.ResetBtnClickListener;
import app.lansalor.ui.RightBtnClickListener;
import app.lansalor.ui.SpeakerBtnClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrivik.lansalor.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;
  /**
   * These five views are held only so unbind can remove their click listeners.
   */
  private View speakerBtnView, countLayoutView, rightBtnView, leftBtnView, resetBtnView;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.speakerBtn, "field 'speakerBtn' and method 'onSubmit'");
    target.speakerBtn = Utils.castView(view, R.id.speakerBtn, "field 'speakerBtn'", ImageButton.class);
    speakerBtnView = view;
    view.setOnClickListener(new SpeakerBtnClickListener(this, target));
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.countTxt, "field 'countTxt'", TextView.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.totalTxt, "field 'totalTxt'", TextView.class);
    target.totalLansalorTxt = Utils.findRequiredViewAsType(source, R.id.totalLansalorTxt, "field 'totalLansalorTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.countLayout, "field 'countLayout' and method 'onSubmit'");
    // The cast only checks that countLayout is a LinearLayout; the result is never stored on the
    // activity.
    LinearLayout countLayout = Utils.castView(view, R.id.countLayout, "field 'countLayout'", LinearLayout.class);
    countLayoutView = view;
    view.setOnClickListener(new CountLayoutClickListener(this, target));
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightBtn, "method 'onSubmit'");
    rightBtnView = view;
    view.setOnClickListener(new RightBtnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.leftBtn, "method 'onSubmit'");
    leftBtnView = view;
    view.setOnClickListener(new LeftBtnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.resetBtn, "method 'onSubmit'");
    resetBtnView = view;
    view.setOnClickListener(new ResetBtnClickListener(this, target));
  }

  @Override
  public void unbind() {
    target.mainLayout = null;
    target.speakerBtn = null;
    target.countTxt = null;
    target.totalTxt = null;
    target.totalLansalorTxt = null;
    target.titleTxt = null;
    // The loop below uses the saved view fields, not target, so clearing target first does not
    // affect it.
    target = null;
    for (View view : new View[] {speakerBtnView, countLayoutView, rightBtnView, leftBtnView, resetBtnView}) {
      view.setOnClickListener(null);
    }
    // Dropping the view references lets the layout be released together with the activity.
    speakerBtnView = countLayoutView = rightBtnView = leftBtnView = resetBtnView = null;
  }
}
