/*
 * Exposes ten widgets of one form layout as final public fields filled in by the constructor: one
 * EditText, three LinearLayouts, a RelativeLayout and five TextViews. The inflate overloads differ
 * only in whether a parent, an attach flag and a binding component are supplied, and all reach
 * DataBindingUtil.inflate with the same layout id. The bind methods wrap a view that already
 * exists. No bindable variables are declared, so the class serves purely as a typed holder for
 * these views.
 */
package com.albevik.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albevik.R;

public abstract class DrawMoneyBinding extends ViewDataBinding {
  @android.support.annotation.NonNull
  public final EditText moneyInput;
  @android.support.annotation.NonNull
  public final LinearLayout addBankLayout;
  @android.support.annotation.NonNull
  public final LinearLayout contentLayout;
  @android.support.annotation.NonNull
  public final LinearLayout haveCardLayout;
  @android.support.annotation.NonNull
  public final RelativeLayout submitLayout;
  @android.support.annotation.NonNull
  public final TextView labelText;
  @android.support.annotation.NonNull
  public final TextView addCardText;
  @android.support.annotation.NonNull
  public final TextView noBankText;
  @android.support.annotation.NonNull
  public final TextView prizeText;
  @android.support.annotation.NonNull
  public final TextView submitText;
  /**
   * Argument order must match the field assignments exactly, because several parameters share a
   * type. Swapping two LinearLayout or TextView arguments would still compile but would wire the
   * wrong widget to a field.
   */
  protected DrawMoneyBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
      , EditText moneyInput, LinearLayout addBankLayout, LinearLayout contentLayout, LinearLayout haveCardLayout
      , RelativeLayout submitLayout, TextView labelText, TextView addCardText, TextView noBankText
      , TextView prizeText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyInput = moneyInput;
    this.addBankLayout = addBankLayout;
    this.contentLayout = contentLayout;
    this.haveCardLayout = haveCardLayout;
    this.submitLayout = submitLayout;
    this.labelText = labelText;
    this.addCardText = addCardText;
    this.noBankText = noBankText;
    this.prizeText = prizeText;
    this.submitText = submitText;
  }
  /**
   * The shortest overload that takes a parent. It fetches the default component from
   * DataBindingUtil and delegates to the four-argument overload, which does the inflation.
   */
  @android.support.annotation.NonNull
  public static DrawMoneyBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @android.support.annotation.NonNull
  public static DrawMoneyBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil
        .<DrawMoneyBinding>inflate(inflater, R.layout.activity_draw_money, root, attachToRoot, bindingComponent);
  }
  @android.support.annotation.NonNull
  public static DrawMoneyBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes null and false for the parent and the attach flag. The returned binding's root is
   * therefore detached, and the caller must add it to a view hierarchy.
   */
  @android.support.annotation.NonNull
  public static DrawMoneyBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<DrawMoneyBinding>inflate(inflater, R.layout.activity_draw_money, null, false, bindingComponent);
  }
  /**
   * For a view that was inflated elsewhere from the same layout. The default component is looked
   * up here rather than supplied by the caller.
   */
  public static DrawMoneyBinding bind(@android.support.annotation.NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static DrawMoneyBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (DrawMoneyBinding)bind(bindingComponent, view, R.layout.activity_draw_money);
  }

}
