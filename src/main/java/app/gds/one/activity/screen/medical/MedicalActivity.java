/*
 * Screen that inflates activity_findperiphery and sets up a TouchProgressView with a gray line ten
 * units high, with this activity as its click listener. The two TextViews are bound but nothing
 * writes to them, and the data and refresh hooks are empty.
 */
package app.gds.one.activity.screen.medical;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.activity.screen.TouchProgressView;
import app.gds.one.base.BaseActivity;

import butterknife.BindView;

public class MedicalActivity extends BaseActivity implements View.OnClickListener{
    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getActivityLayoutId() {
        // The layout must contain the three ids bound below, or MedicalActivity_ViewBinding throws
        // when it binds.
        return R.layout.activity_findperiphery;
    }

    @BindView(R.id.screen_progress)
    TouchProgressView screen_progress;
    @BindView(R.id.screen_four_accord)
    TextView screen_four_accord;
    @BindView(R.id.screen_km)
    TextView screen_km;


    @Override
    protected void initViews(Bundle savedInstanceState) {

        // R.color.color_gray is passed as the resource id itself; TouchProgressView's handling of
        // that int decides the drawn color.
        screen_progress.setLineColor(R.color.color_gray);
        screen_progress.setLineHeight(10);
        screen_progress.setOnClickListener(this);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void fillWidget() {

    }


    @Override
    protected void obtainData() {

    }

    public void setOnClick(View view){
        switch (view.getId()) {

        }
    }
}
