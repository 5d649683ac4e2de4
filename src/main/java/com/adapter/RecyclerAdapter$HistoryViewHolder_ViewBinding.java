/*
 * Binds a HistoryViewHolder's five public view fields to the views with matching ids inside the
 * row view, and clears them again on unbind. ButterKnife.bind in the holder's constructor finds
 * this class by name and calls its constructor. Utils.findRequiredViewAsType throws if an id is
 * missing or its view has another type, so the row layout must contain all five.
 */
package com.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrivik.lansalor.R;

public class RecyclerAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapter.HistoryViewHolder target;

  public RecyclerAdapter$HistoryViewHolder_ViewBinding(RecyclerAdapter.HistoryViewHolder target,
      View source) {
    this.target = target;
    target.lansalorNameTxt = Utils.findRequiredViewAsType(source, R.id.lansalorNameTxt, "field 'lansalorNameTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.countTxt, "field 'countTxt'", TextView.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.totalTxt, "field 'totalTxt'", TextView.class);
    target.totalLansalorTxt = Utils.findRequiredViewAsType(source, R.id.totalLansalorTxt, "field 'totalLansalorTxt'", TextView.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", ImageButton.class);
  }

  @Override
  public void unbind() {
    target.lansalorNameTxt = null;
    target.countTxt = null;
    target.totalTxt = null;
    target.totalLansalorTxt = null;
    target.moreBtn = null;
    target = null;
  }
}
