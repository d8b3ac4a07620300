/*
 * Shows a registration-success layout for three seconds, then routes the user by the stored login
 * status. A successful login goes to the home screen if the installed machine list is non-empty,
 * or else to the product-not-found screen with the promotion flag set. The other statuses go to
 * the login screen or the installation check screen. The delayed step is posted on a handler that
 * onDestroy clears, so closing the screen early cancels the routing.
 */
package com.galnelix.com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.galnelix.com.new_ui.login.LoginNewActivity;
import com.galnelix.com.utils.UserPerference;

import github.nisrulz.qreader.R;

public class RegistarSuccessfullSplesh_Activity extends AppCompatActivity {
    public Context context;
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regiter_success);
        context=this;
        UserPerference userPerference = new UserPerference(RegistarSuccessfullSplesh_Activity.this);
        handler.postDelayed(() -> {
            // Preferences are read again when the delay ends, so routing uses the status at that
            // moment and not at creation.
            UserPerference userPerference1=new UserPerference(RegistarSuccessfullSplesh_Activity.this);
            switch (userPerference1.getLoginStatus()) {
                case SUCCESSFULlI:
                    // An empty machine list goes to ProductNotFoundActvity and sets the promotion
                    // flag.
                    if (userPerference1.getInstalledMachineList().size() > 0) {
                        Intent intent = new Intent(context, HomeActivity.class);
                        // Clearing the task makes the new screen the root, so Back does not return
                        // to this one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, ProductNotFoundActvity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        userPerference1.setPromotion(true);
                    }
                    finish();
                    break;
                case UNSUCCESFULL:
                    startActivity(new Intent(RegistarSuccessfullSplesh_Activity.this, LoginNewActivity.class));
                    break;
                case ADD_DEVICE_REQUIRE:
                    startActivity(new Intent(RegistarSuccessfullSplesh_Activity.this, InstallationCheckActivity.class));
                    break;
            }
            finish();
            // Applies the slide animation to the transition away from this screen.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed step: closing the screen after one second means no screen is
        // started at the three-second mark.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
