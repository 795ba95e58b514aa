/*
 * First step after consent: initializes StartApp on the activity and then runs SetupViewsRunnable,
 * passing the saved-state bundle along.
 */
package com.lordanor.magictiles;

import android.os.Bundle;

class Startup implements Runnable{
    final MainActivity activity;
    final Bundle bundle;
    Startup(MainActivity activity, Bundle bundle){
        this.activity = activity;
        this.bundle = bundle;
    }
     public void run(){
        activity.initStartApp(bundle, new SetupViewsRunnable(this));
    }
}
