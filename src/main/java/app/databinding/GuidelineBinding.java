/*
 * Abstract base for a binding that exposes a single view field, guideline, filled in by its
 * constructor from views that a generated subclass supplies.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.Guideline;
import android.view.View;

public abstract class GuidelineBinding extends ViewDataBinding {
  @NonNull
  public final View guideline;

  public GuidelineBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Guideline guideline,
      View guideline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline2;
  }
}
