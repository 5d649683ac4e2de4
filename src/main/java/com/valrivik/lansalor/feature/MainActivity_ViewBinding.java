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

import b.a.c_2;

import butterknife.Unbinder;

import com.valrivik.lansalor.R;

/**
 * Fills MainActivity's view fields from activity_main. It also attaches listeners to speakerBtn,
 * countLayout, rightBtn, leftBtn and resetBtn, whose descriptions name onSubmit as the handler.
 */
public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.mainLayout = c_2.b(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    View view;
    view = c_2.a(source, R.id.speakerBtn, "field 'speakerBtn' and method 'onSubmit'");
    target.speakerBtn = c_2.a(view, R.id.speakerBtn, "field 'speakerBtn'", ImageButton.class);
    view.setOnClickListener(new SpeakerBtnClickListener(this, target));
    target.countTxt = c_2.b(source, R.id.countTxt, "field 'countTxt'", TextView.class);
    target.totalTxt = c_2.b(source, R.id.totalTxt, "field 'totalTxt'", TextView.class);
    target.totalLansalorTxt = c_2.b(source, R.id.totalLansalorTxt, "field 'totalLansalorTxt'", TextView.class);
    view = c_2.a(source, R.id.countLayout, "field 'countLayout' and method 'onSubmit'");
    // countLayout is kept only in a local; MainActivity has no field for it.
    LinearLayout countLayout = c_2.a(view, R.id.countLayout, "field 'countLayout'", LinearLayout.class);
    view.setOnClickListener(new CountLayoutClickListener(this, target));
    target.titleTxt = c_2.b(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    view = c_2.a(source, R.id.rightBtn, "method 'onSubmit'");
    view.setOnClickListener(new RightBtnClickListener(this, target));
    view = c_2.a(source, R.id.leftBtn, "method 'onSubmit'");
    view.setOnClickListener(new LeftBtnClickListener(this, target));
    view = c_2.a(source, R.id.resetBtn, "method 'onSubmit'");
    view.setOnClickListener(new ResetBtnClickListener(this, target));
  }
}
