/*
 * Contacts page for the first tab. It binds its header, search box, shortcut rows and list, and
 * during initViews it builds a presenter over the injected repository and caches the saved login
 * token. It implements the contact view callbacks, through which the results of list, share,
 * delete and category requests come back. Clicks on the bound header and shortcut views all go to
 * onViewClicked.
 */
package app.gds.one.activity.actmine.setup.imcontect.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.actmine.setup.imcontect.ImContactInterface;
import app.gds.one.activity.actmine.setup.safetyalert.AdminContactActivity;
import app.gds.one.activity.actmine.setup.imcontect.presenter.FramentContactPresenter;
import app.gds.one.base.BaseFragments;
import app.gds.one.entity.ContanctBean;
import app.gds.one.entity.ShareContactBean;
import app.gds.one.instance.SharedPreferenceInstance;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import config.Injection;

public class FramentContacts extends BaseFragments implements ImContactInterface.View {


  @BindView(R.id.ibBack)
  ImageButton ibBack;
  @BindView(R.id.ibRegist)
  TextView ibRegist;
  @BindView(R.id.search_et_input)
  EditText searchEtInput;
  @BindView(R.id.search_iv_delete)
  ImageView searchIvDelete;
  @BindView(R.id.icon_friends)
  ImageView iconFriends;
  @BindView(R.id.friends_medical_text)
  TextView friendsMedicalText;
  @BindView(R.id.add_friends)
  LinearLayout addFriends;
  @BindView(R.id.icon_group)
  ImageView iconGroup;
  @BindView(R.id.group_lawyer_text)
  TextView groupLawyerText;
  @BindView(R.id.group_chat)
  LinearLayout groupChat;
  @BindView(R.id.myadd_recycler)
  RecyclerView myaddRecycler;
  /**
   * Assigned only through setPresenter; initViews creates a presenter but keeps no reference to it
   * itself.
   */
  private ImContactInterface.Presenter presenter;
  Unbinder unbinder;
  /**
   * Holds whatever token initViews last read; it is not refreshed on its own.
   */
  String token="";

  @Override
  public void setPresenter(ImContactInterface.Presenter presenter) {
    this.presenter = presenter;
  }
  public static FramentContacts newInstance() {
    return  new FramentContacts();
  }


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_contacts;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void setDefaultFragmentTitle(String title) {

  }

  @Override
  protected View initViews(Bundle savedInstanceState) {
    // The presenter gets this fragment as its view, and the repository is built from the
    // application context rather than from the activity.
    new FramentContactPresenter(Injection.provideTasksRepository(
              getActivity().getApplicationContext()), this);
    // Read once each time the view is created; a token saved to preferences later is not seen
    // until initViews runs again.
    token = SharedPreferenceInstance.getInstance().getToken();
    return null;
  }

  @Override
  public void contactListSuccess(ContanctBean result) {

  }

  @Override
  public void contactListFail(Integer errCode, String msg) {

  }

  @Override
  public void shareListSuccess(ShareContactBean result) {

  }

  @Override
  public void shareListFail(Integer errCode, String msg) {

  }

  @Override
  public void deleteSuccess(String result) {

  }

  @Override
  public void deleteFail(Integer errCode, String msg) {

  }

  @Override
  public void cateSuccess(String result) {

  }

  @Override
  public void cateFail(Integer errCode, String msg) {

  }

  /**
   * All eight ids are routed here, but only back and ibRegist (manage contacts) act. Other clicks
   * fall through the switch.
   */
  @OnClick({R.id.ibBack, R.id.ibRegist, R.id.icon_friends, R.id.friends_medical_text, R.id.add_friends, R.id.icon_group, R.id.group_lawyer_text, R.id.group_chat})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ibBack:
        // Finishing the host activity closes both tabs, not just this page.
        getActivity().finish();
        break;
      case R.id.ibRegist:
        // Opens the contact management screen on top of the current activity.
        startActivity(new Intent(getActivity(), AdminContactActivity.class));
        break;
    }
  }
}
