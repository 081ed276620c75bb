/*
 * Finds the seven views of one features-list row inside the row's source view and stores each in
 * the holder's field. No view gets a listener, so the unbinder keeps only the target and clears
 * the seven fields. Unbinding works once; a second call throws.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * Binds the views of one row of the features list to its holder.
 */
@SuppressWarnings("ALL")
public class AdapterListFeatures$FeaturesViewHolder$$ViewBinder<T extends AdapterListFeatures.FeaturesViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The row layout must contain every id looked up here, including those named after the home
    // screen. If any one is missing, binding the whole row fails.
    view = finder.findRequiredView(source, R.id.fragment_home_iv_background, "field 'backgroundImg'");
    target.backgroundImg = finder.castView(view, R.id.fragment_home_iv_background, "field 'backgroundImg'");
    view = finder.findRequiredView(source, R.id.manager_list_tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.manager_list_tv_order, "field 'tvOrder'");
    // tvOrder and tvLabelOrder are two separate views under two ids, and both are required.
    view = finder.findRequiredView(source, R.id.cardview_feature_tv_order, "field 'tvLabelOrder'");
    target.tvLabelOrder = finder.castView(view, R.id.cardview_feature_tv_order, "field 'tvLabelOrder'");
    view = finder.findRequiredView(source, R.id.fragment_list_features_manager_switch, "field 'btnSwitch'");
    target.btnSwitch = finder.castView(view, R.id.fragment_list_features_manager_switch, "field 'btnSwitch'");
    view = finder.findRequiredView(source, R.id.cardview_list_features_iv_fleche, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.cardview_list_features_iv_fleche, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.fragment_list_features_manager_iv_feature, "field 'imageFeature'");
    target.imageFeature = finder.castView(view, R.id.fragment_list_features_manager_iv_feature, "field 'imageFeature'");
    view = finder.findRequiredView(source, R.id.adapter_home_iv_circle, "field 'imageFeatureCircle'");
    target.imageFeatureCircle = finder.castView(view, R.id.adapter_home_iv_circle, "field 'imageFeatureCircle'");
    // Nothing was recorded in the unbinder, because these views have no listeners to remove later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AdapterListFeatures.FeaturesViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clearing the fields drops the holder's references to the row's views.
      target.backgroundImg = null;
      target.tvOrder = null;
      target.tvLabelOrder = null;
      target.btnSwitch = null;
      target.ivArrow = null;
      target.imageFeature = null;
      target.imageFeatureCircle = null;
    }
  }
}
