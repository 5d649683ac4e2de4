package com.valrivik.lansalor.feature;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b.a.c_2;

import butterknife.Unbinder;

import com.valrivik.lansalor.R;

/**
 * Binds only the recycler view; the activity sets its own listeners.
 */
public class LansalorActivity_ViewBinding implements Unbinder {
  public LansalorActivity_ViewBinding(LansalorActivity target, View source) {
    target.recyclerView = c_2.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }
}
