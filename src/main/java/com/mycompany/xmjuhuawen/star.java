/*
 * Shows the start layout as a splash screen, then after 2000 ms opens MainActivity and finishes
 * itself, so back does not return here. The delayed task runs through the handler created in
 * onCreate, and onDestroy clears that handler's queue.
 */
package com.mycompany.xmjuhuawen;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class star extends Activity {
		
		Handler handler;
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
		
		ADRTLogCatReader.onContext(this,"com.aide.ui");		
		// Requested before setContentView, since window features must be set before content is
		// added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.start);
	    /*启动Activity*/  
        handler = new Handler();  
           // The handler was created on the UI thread, so the task and its startActivity call run
           // there.
           handler.postDelayed(new LaunchMainActivityTask(), 2000);  
           //延时2000ms  
    }  
	
	@Override
	protected void onDestroy() {
		// Leaving the splash within the delay cancels the pending start.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	class LaunchMainActivityTask implements Runnable {
	  
        @Override
        public void run() {  
        /*从闪屏界面跳转到首界面*/  
        Intent intent = new Intent(star.this, MainActivity.class);  
        // finish follows startActivity so the splash leaves the back stack once MainActivity has
        // been launched.
        star.this.startActivity(intent);  
       //实现Activity的跳转  
        star.this.finish();  
         }  
   }  
}
