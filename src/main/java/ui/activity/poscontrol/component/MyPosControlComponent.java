/*
 * Declares the component contract for the POS-control fragments, backed by MyPosControlModule,
 * whose implementation is obtained from DaggerMyPosControlComponent.builder().
 */
package ui.activity.poscontrol.component;

import dagger.Component;

import ui.activity.poscontrol.module.MyPosControlModule;
import ui.fragment.PosControl.ActivatedFra;
import ui.fragment.PosControl.AuditFailureFra;
import ui.fragment.PosControl.ChangebackRecordMyFra;
import ui.fragment.PosControl.ChangebackRecordOtherFra;
import ui.fragment.PosControl.InAuditFra;
import ui.fragment.PosControl.NotActiveFra;
import ui.fragment.PosControl.OpenedFra;
import ui.fragment.PosControl.PushBackHisToryRecordMyFra;
import ui.fragment.PosControl.PushBackHisToryRecordOtherFra;
import ui.fragment.PosControl.PushBackRecordMyFra;
import ui.fragment.PosControl.PushBackRecordOtherFra;
import ui.fragment.PosControl.ReachedFra;

/**
 * The overload is chosen by the argument's compile-time type, so a fragment must be passed as its
 * concrete type to receive its own members. The ChangebackRecordMyFra overload is declared here
 * even though its implementation injects nothing.
 */
@Component(modules = MyPosControlModule.class)
public interface MyPosControlComponent {

    void inject(NotActiveFra fragment);

    void inject(InAuditFra fragment);

    void inject(AuditFailureFra fragment);

    void inject(OpenedFra fragment);

    void inject(ActivatedFra fragment);

    void inject(ReachedFra fragment);

    void inject(PushBackRecordMyFra fragment);

    void inject(PushBackHisToryRecordMyFra fragment);

    void inject(PushBackRecordOtherFra fragment);

    void inject(ChangebackRecordMyFra fragment);

    void inject(ChangebackRecordOtherFra fragment);

    void inject(PushBackHisToryRecordOtherFra fragment);
}
