/*
 * Launches the app the way its launcher would and saves a picture of the screen that ends up
 * showing. The launch intent comes from the package manager, and its activity is created. After
 * the looper advances 2000 ms, the activity that the first one started is created, and its decor
 * view is drawn into target/screen.png. Native graphics mode lets drawing produce real pixels.
 */
package com.mycompany.xmjuhuawen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as its launcher would, and draws the screen that shows into target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.mycompany.xmjuhuawen");
		Activity splash = create(launch);
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		Activity shown = create(Shadows.shadowOf(splash).getNextStartedActivity());
		System.out.println(shown.getClass().getSimpleName() + " is showing");
		View root = shown.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The target directory must already exist, or the stream throws FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private Activity create(Intent intent) throws Exception {
		// The class is resolved from the intent's component name, so the test follows whatever the
		// intent names, and asSubclass throws if that class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
