/*
 * Click handler for MainActivity with two actions chosen by an int. Action 0 opens the
 * subscription management page. Any other value asks the activity's update manager to complete a
 * downloaded update, or reports error -9 when no service connection exists.
 */
package app.session;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.solletor.elnolix.MainActivity;

public final class UpdateClickListener implements View.OnClickListener {

    public final int action;

    public final MainActivity activity;

    public UpdateClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special; every other action value falls to the update branch.
        switch (this.action) {
            case 0: {
                // Opens the Play Store subscription management page.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                this.activity.startActivity(intent);
                break;
            }
            default: {
                // Completes an in-app update that has been downloaded.
                m3.e_2 updateManager = this.activity.appUpdateManager;
                String packageName = updateManager.c.getPackageName();
                m3.k_2 updateService = updateManager.a;
                n3.o_2 serviceConnection = updateService.a;
                if (serviceConnection == null) {
                    Object[] errorArgs = {-9};
                    F4.d_2 logger = m3.k_2.e;
                    // Level 6 is Log.ERROR, so the message is formatted only when error logging is
                    // enabled for the "PlayCore" tag; the -9 is passed to f1.f_2.s either way.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", F4.d_2.n(logger.q_2, "onError(%d)", errorArgs));
                    }
                    f1.f_2.s(new g2.f_2(-9));
                } else {
                    Object[] logArgs = {packageName};
                    m3.k_2.e.m("completeUpdate(%s)", logArgs);
                    // The same task source is passed twice to both tasks, so they share one
                    // completion target.
                    D2.i taskSource = new D2.i();
                    m3.g_2 completeTask = new m3.g_2(updateService, taskSource, taskSource, packageName, 1);
                    m3.g_2 bindTask = new m3.g_2(serviceConnection, taskSource, taskSource, completeTask, 2);
                    // The completion task is wrapped in a second task tied to the connection, and
                    // that outer task is posted through serviceConnection.a() rather than run on
                    // the click thread.
                    serviceConnection.a().post(bindTask);
                }
                break;
            }
        }
    }
}
