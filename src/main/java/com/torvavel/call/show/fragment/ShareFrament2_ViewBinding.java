/*
 * Looks up the two RecyclerView fields of ShareFrament2 by id in a root view and assigns them,
 * then sets them back to null on unbind; each binding can be unbound once.
 */
package com.torvavel.call.show.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.call.show.R;

public class ShareFrament2_ViewBinding implements Unbinder {
  private ShareFrament2 target;

  public ShareFrament2_ViewBinding(ShareFrament2 target, View source) {
    this.target = target;

    target.btnList = Utils.findRequiredViewAsType(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareFrament2 target = this.target;
    // Because target is set to null just below, any later unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnList = null;
    target.list1 = null;
  }
}
