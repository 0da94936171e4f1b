package com.kd.jx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

/**
 * Binding for R.layout.dialog_article: the three seek bars with their values, the four
 * background swatches and the reset button of ArticleDialog. The layout declares no variables.
 */
public abstract class DialogArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final SeekBar fontSizeOfSeek;

  @NonNull
  public final TextView fontSizeOfText;

  @NonNull
  public final FrameLayout green;

  @NonNull
  public final SeekBar lineSpacingSeek;

  @NonNull
  public final TextView lineSpacingText;

  @NonNull
  public final FrameLayout night;

  @NonNull
  public final SeekBar spaceBetweenWordsSeek;

  @NonNull
  public final TextView spaceBetweenWordsText;

  @NonNull
  public final FrameLayout white;

  @NonNull
  public final FrameLayout yellow;

  /**
   * Parameters come in alphabetical field order. A subclass must pass each view under its own
   * name, with yellow last.
   */
  protected DialogArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, SeekBar fontSizeOfSeek, TextView fontSizeOfText, FrameLayout green,
      SeekBar lineSpacingSeek, TextView lineSpacingText, FrameLayout night,
      SeekBar spaceBetweenWordsSeek, TextView spaceBetweenWordsText, FrameLayout white,
      FrameLayout yellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.fontSizeOfSeek = fontSizeOfSeek;
    this.fontSizeOfText = fontSizeOfText;
    this.green = green;
    this.lineSpacingSeek = lineSpacingSeek;
    this.lineSpacingText = lineSpacingText;
    this.night = night;
    this.spaceBetweenWordsSeek = spaceBetweenWordsSeek;
    this.spaceBetweenWordsText = spaceBetweenWordsText;
    this.white = white;
    this.yellow = yellow;
  }

  @NonNull
  public static DialogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the dialog root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_article, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed to inflateInternal unchanged, so the Object type is only checked further
    // down.
    return ViewDataBinding.<DialogArticleBinding>inflateInternal(inflater, R.layout.dialog_article, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller sets or adds the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_article, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogArticleBinding>inflateInternal(inflater, R.layout.dialog_article, null, false, component);
  }

  public static DialogArticleBinding bind(@NonNull View view) {
    // The view must be the root inflated from dialog_article, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object rather than a DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id. The cast relies on it returning this
    // layout's binding.
    return (DialogArticleBinding)bind(component, view, R.layout.dialog_article);
  }
}
