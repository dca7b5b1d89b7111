/*
 * Implements ComplaintComponent. A Builder holding a ComplaintModule creates the component, which
 * keeps the module as its sole state. Each inject call sets ComplaintAct's presenter, a new
 * ComplaintPresenter over the module's view, and then the biz the module provides.
 */
package ui.activity.mine.component;

import dagger.internal.Preconditions;

import ui.activity.mine.ComplaintAct;
import ui.activity.mine.ComplaintAct_MembersInjector;
import ui.activity.mine.module.ComplaintModule;
import ui.activity.mine.module.ComplaintModule_ProvideBizFactory;
import ui.activity.mine.module.ComplaintModule_ProvideViewFactory;
import ui.activity.mine.presenter.ComplaintPresenter;

public final class DaggerComplaintComponent implements ComplaintComponent {
  private ComplaintModule complaintModule;

  private DaggerComplaintComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A fresh ComplaintPresenter is built on every injection rather than reused.
   */
  private ComplaintPresenter getComplaintPresenter() {
    return new ComplaintPresenter(
        ComplaintModule_ProvideViewFactory.proxyProvideView(complaintModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.complaintModule = builder.complaintModule;
  }

  @Override
  public void inject(ComplaintAct act) {
    injectComplaintAct(act);
  }

  private ComplaintAct injectComplaintAct(ComplaintAct instance) {
    ComplaintAct_MembersInjector.injectPresenter(instance, getComplaintPresenter());
    // The biz is asked of the module each time; whether it repeats an instance is up to the
    // module.
    ComplaintAct_MembersInjector.injectBiz(instance,
        ComplaintModule_ProvideBizFactory.proxyProvideBiz(complaintModule));

    return instance;
  }

  public static final class Builder {
    private ComplaintModule complaintModule;

    private Builder() {}

    public ComplaintComponent build() {
      // Throws IllegalStateException naming ComplaintModule when no module was given to the
      // builder.
      if (complaintModule == null) {
        throw new IllegalStateException(ComplaintModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerComplaintComponent(this);
    }

    public Builder complaintModule(ComplaintModule complaintModule) {
      // Null is refused here, so build only has to check whether the setter ran.
      this.complaintModule = Preconditions.checkNotNull(complaintModule);
      return this;
    }
  }
}
