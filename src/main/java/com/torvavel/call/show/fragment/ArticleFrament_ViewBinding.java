/*
 * Connects the article fragment's top bar and list fields to views in the inflated layout,
 * following ButterKnife's Unbinder contract. On unbind it sets those fields back to null.
 */
package com.torvavel.call.show.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import collection.cream.wallpaper.themes.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ArticleFrament_ViewBinding implements Unbinder {
  private ArticleFrament target;

  public ArticleFrament_ViewBinding(ArticleFrament target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, so a wrong
    // layout fails when binding rather than later.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, com.torvavel.call.show.R.id.list1, "field 'list1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleFrament target = this.target;
    // A second unbind throws, because the first one already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.list1 = null;
  }
}
