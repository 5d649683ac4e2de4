/*
 * Binds LansalorActivity's recyclerView field to the R.id.recyclerView view, failing if that view
 * is missing or of another type, and clears the field and the target on unbind.
 */
package com.valrivik.lansalor.feature;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrivik.lansalor.R;

public class LansalorActivity_ViewBinding implements Unbinder {
  private LansalorActivity target;

  public LansalorActivity_ViewBinding(LansalorActivity target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    target.recyclerView = null;
    target = null;
  }
}
