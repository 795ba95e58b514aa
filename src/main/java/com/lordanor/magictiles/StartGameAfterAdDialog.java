/*
 * Runs after the rewarded-ad step: it starts the intent held by the confirming listener, then
 * reloads ads through AdLoader.run.
 */
package com.lordanor.magictiles;

class StartGameAfterAdDialog extends BaseAdActivity.AdLoader{ 
    final ConfirmWatchAdListener listener;
    StartGameAfterAdDialog(ConfirmWatchAdListener listener){
        listener.adapter.setupViews.startup.activity.super();
        this.listener = listener;
    }
   
    @Override
    public void run(){
        listener.adapter.setupViews.startup.activity.startActivity(listener.intent);
        super.run();
    }
}
