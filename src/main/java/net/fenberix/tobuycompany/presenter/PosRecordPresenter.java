/*
 * Runs two network calls for the POS record screen and reports their results to a PosRecordView.
 * queryRule loads the flow rule and, on a successful reply, passes its transfer value to the
 * view's dialog. flowDevices sends a set of device serials from the stored user id to a chosen id,
 * then asks the view to refresh on success or shows the server message otherwise. Both calls show
 * progress before they are queued. Each callback first returns early if the host activity is
 * destroyed, and otherwise hides the progress before any other view call.
 */
package net.fenberix.tobuycompany.presenter;

import Utils.ActivityUtil;
import Utils.HelloWordModel;
import Utils.SharedPrefStore;
import Utils.ToastUtil;

import dao.BaseOutput;
import dao.FlowDevicesInput;
import dao.GetUrlOutput;

import java.util.List;

import net.fenberix.tobuycompany.view.PosRecordView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PosRecordPresenter {

  /**
   * The view is used both for UI calls and as the source of the activity passed to the model and
   * the destroyed checks.
   */
  private final PosRecordView iView;

  public PosRecordPresenter(PosRecordView iview) {
    this.iView = iview;
  }


  public void queryRule() {

    iView.showProgress();
    HelloWordModel.getInstance(iView.getHostActivity())
        .getFlowRule()
        .enqueue(new Callback<BaseOutput<GetUrlOutput>>() {
          @Override
          public void onResponse(Call<BaseOutput<GetUrlOutput>> call, Response<BaseOutput<GetUrlOutput>> response) {
            try {
              // Checked before touching the view, so a reply that arrives after the screen is gone
              // causes no UI calls, not even hideProgress.
              if (ActivityUtil.isActivityDestroyed(iView.getHostActivity())) {
                return;
              }
              iView.hideProgress();
              // When the body is null the progress has already been hidden and nothing is shown.
              BaseOutput responseOutput = response.body();
              if (responseOutput == null) {
                return;
              }
              // The raw BaseOutput type needs the casts. The dialog opens only when msg is
              // "success" and both data and transfer are non-null; any other reply is ignored
              // without a message.
              if ("success".equals(responseOutput.msg) && responseOutput.data != null && ((GetUrlOutput)responseOutput.data).transfer != null) {
                iView.showFlowRuleDialog(((GetUrlOutput)responseOutput.data).transfer);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onFailure(Call<BaseOutput<GetUrlOutput>> call, Throwable t) {
            // A failed request only clears the progress and gives the user no message.
            if (ActivityUtil.isActivityDestroyed(iView.getHostActivity())) {
              return;
            }
            iView.hideProgress();
          }
        });

  }

  /**
   * The serials in snList are copied into an array in the same order. A null snList throws before
   * any progress is shown.
   */
  public void flowDevices(Integer selectId, List<String> snList, int backAmount) {
    // The sender id is read from shared preferences as a string, with "0" as the default when it
    // is missing. A stored value that is not an integer makes Integer.valueOf throw
    // NumberFormatException.
    int fromId = Integer.valueOf(new SharedPrefStore().getString("id", "0"));
    FlowDevicesInput flowDevicesInput = new FlowDevicesInput();
    flowDevicesInput.fromId = fromId;
    flowDevicesInput.toId = selectId;
    flowDevicesInput.snList = new String[snList.size()];
    flowDevicesInput.backAmount = backAmount;
    for (int i = 0; i < snList.size(); i++) {
      flowDevicesInput.snList[i] = snList.get(i);
    }
    iView.showProgress();
    HelloWordModel.getInstance(iView.getHostActivity())
        .flowDevices(flowDevicesInput)
        .enqueue(new Callback<BaseOutput<Object>>() {
          @Override
          public void onResponse(Call<BaseOutput<Object>> call, Response<BaseOutput<Object>> response) {
            try {
              if (ActivityUtil.isActivityDestroyed(iView.getHostActivity())) {
                return;
              }
              iView.hideProgress();
              BaseOutput responseOutput = response.body();
              if (responseOutput == null) {
                return;
              }
              // A "success" msg with null data counts as a failure and shows the msg as a toast.
              if ("success".equals(responseOutput.msg) && responseOutput.data != null) {
                iView.updateDevices();
              } else {
                ToastUtil.showNormal(iView.getHostActivity(), responseOutput.msg);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void onFailure(Call<BaseOutput<Object>> call, Throwable t) {
            if (ActivityUtil.isActivityDestroyed(iView.getHostActivity())) {
              return;
            }
            iView.hideProgress();
          }
        });
  }
}
