/*
 * Shows the activity_details layout when created and does nothing else; it extends
 * AppCompatActivity directly rather than BaseActivity.
 */
package app.gds.one.activity.nearby.details;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.gds.one.R;

//详情
public class MedicalDetailsActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
    }



}
